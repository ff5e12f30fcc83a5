/*
 * Holds a mutable shipping address whose fields start empty or zero until they are set.
 */
package com.ralreria.photoapp.data.model

data class ShippingAddress(
    var name: String = "",
    var address: String = "",
    var house_number: Int = 0,
    var house_number_info: String = "",
    var postalCode: String = "",
    var city: String = "",
    var country: String = "",
    var phone: String = ""
) {
    /**
     * Returns true only when every text field except house_number_info is non-empty and
     * house_number is not zero.
     */
    fun isValid(): Boolean {
        return name.isNotEmpty() && address.isNotEmpty() && postalCode.isNotEmpty() && city.isNotEmpty() && country.isNotEmpty() && phone.isNotEmpty() && house_number != 0
    }
}
