@file:JvmName("Extensions")

package common.util

fun <T> asList(array: Array<out T>): List<T> = array.asList()
