/*
 * Failure and Loading are typed Nothing, so each fits any Resource<T>; succeeded is true only for
 * Success.
 */
package app.data.convert

/** The outcome of a data-layer call: its data, the exception it failed with, or still loading. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val error: Exception) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}

val Resource<*>.succeeded get() = this is Resource.Success
