/*
 * Groups product and payment name lists with shipping cost, tax, currency and minimum order
 * amount.
 */
package com.ralreria.photoapp.data.model.response

data class CountrySettings(
    val products: List<String>,
    val payment: List<String>,
    val shipping_cost: Float,
    val tax: Float,
    val currency: String,
    val order_min_amount: Float
)
