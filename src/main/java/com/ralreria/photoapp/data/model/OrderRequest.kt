/*
 * Shipping address, note, payment method and items for placing an order, with all items packed
 * into one string.
 */
package com.ralreria.photoapp.data.model

data class OrderRequest(
    val name: String,
    val address: String,
    val house_number: Int,
    val house_number_info: String,
    val zip_code: String,
    val city: String,
    val country: String,
    val note: String,
    val payment_method: Int,
    val items: String
)
