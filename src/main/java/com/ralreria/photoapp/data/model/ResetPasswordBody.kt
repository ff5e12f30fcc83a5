/*
 * Holds an email, a code and a new password together as one request body.
 */
package com.ralreria.photoapp.data.model

data class ResetPasswordBody(
    val email: String,
    val code: String,
    val password: String
)
