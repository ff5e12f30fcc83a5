/*
 * Small shared helpers; JvmName makes Java callers reach them as static methods of Extensions.
 */
@file:JvmName("Extensions")

package common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

/**
 * A view over the array, not a copy.
 */
fun <T> asList(array: Array<out T>): List<T> = array.asList()

/** A time in milliseconds as the app shows dates, e.g. "16.12.2026 14:05". */
fun formatDate(millis: Long): String = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(millis))

/** Rounded half up to the given number of decimals. */
fun Double.round(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    // Example: 0.49f widens to 0.49000000953…, times 100 rounds to 49, and divided by 100 gives
    // 0.49.
    return Math.round(this * factor) / factor
}

fun Float.round(decimals: Int): Double = toDouble().round(decimals)
