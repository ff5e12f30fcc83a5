/*
 * True only when the whole string matches Android's email pattern, not just part of it.
 */
package app.photo.core.util

import android.util.Patterns

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
