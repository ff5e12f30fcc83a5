/*
 * Turns an exception from a network call into text for the user.
 */
package com.ralreria.photoapp.util

import org.json.JSONObject
import retrofit2.HttpException

/** The text to show for a failed call: the server's "message", else the exception's own message. */
fun Exception.parseErrorMessage(): String {
    if (this is HttpException) {
        // A body that isn't JSON, or has no "message", yields no usable text and falls through.
        val message = response()?.errorBody()?.string()?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
        if (!message.isNullOrEmpty()) return message
    }
    return message ?: toString()
}
