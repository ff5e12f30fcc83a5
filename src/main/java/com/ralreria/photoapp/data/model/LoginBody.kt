/*
 * clientId and clientSecret sit outside the constructor, so equals, hashCode, toString and copy
 * ignore them.
 */
package com.ralreria.photoapp.data.model

data class LoginBody(val email: String, val password: String) {
    var clientId: Int = 0
    var clientSecret: String = ""
}
