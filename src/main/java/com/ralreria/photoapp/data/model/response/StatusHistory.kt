/*
 * One entry of OrderDetails.status_history: a status code and its created_at value.
 */
package com.ralreria.photoapp.data.model.response

import com.google.gson.annotations.SerializedName

data class StatusHistory(
    @SerializedName("status")
    val status: Int,
    @SerializedName("created_at")
    val created_at: Int
)
