/*
 * Wraps a single email address on its own as a request body.
 */
package com.ralreria.photoapp.data.model

data class SendCodeBody(
    val email: String
)
