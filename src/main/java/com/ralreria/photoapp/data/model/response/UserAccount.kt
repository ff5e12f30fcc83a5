/*
 * A user's profile, editable in place; email is the only fixed field.
 */
package com.ralreria.photoapp.data.model.response

data class UserAccount(
    val email: String,
    var first_name: String,
    var last_name: String,
    var password: String?,
    var country: String,
    var address: String,
    var house_number: Int,
    var house_number_info: String?,
    var city: String,
    var zip_code: String,
    var phone_number: String,
    var company_name: String,
    var vat_id: String,
    var is_company: Int
) {
    /**
     * Joins the number and its suffix with no separator: 12 with "a" gives "12a", and 12 with null
     * gives "12".
     */
    val houseNumber: String get() = "$house_number${house_number_info ?: ""}"
}
