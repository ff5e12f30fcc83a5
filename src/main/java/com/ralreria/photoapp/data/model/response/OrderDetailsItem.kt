/*
 * Describes one line item of an order, with name, price, quantity and image URL, read by Gson from
 * JSON.
 */
package com.ralreria.photoapp.data.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetailsItem(
    @SerializedName("order_id")
    val order_id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("image_url")
    val image_url: String
)
