/*
 * Holds the token type, expiry value, access token and refresh token together.
 */
package com.ralreria.photoapp.data.model.response

data class LoginResponse(
    val token_type: String,
    val expires_in: Long,
    val access_token: String,
    val refresh_token: String,
)
