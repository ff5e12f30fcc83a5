/*
 * Holds one order's details as Gson reads them from JSON, including its status history and its
 * line items as nested lists.
 */
package com.ralreria.photoapp.data.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("total")
    val total: Double,
    @SerializedName("shipping_cost")
    val shipping_cost: Int,
    @SerializedName("tax")
    val tax: Double,
    @SerializedName("tax_amount")
    val tax_amount: Double,
    @SerializedName("sub_total")
    val sub_total: Double,
    @SerializedName("status")
    val status: Int,
    @SerializedName("created_at")
    val created_at: Int,
    @SerializedName("status_history")
    val status_history: List<StatusHistory>,
    @SerializedName("items")
    val items: List<OrderDetailsItem>
)
