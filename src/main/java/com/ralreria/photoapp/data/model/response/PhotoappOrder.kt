/*
 * Pairs an order id with a file name, without Gson annotations.
 */
package com.ralreria.photoapp.data.model.response

data class PhotoappOrder(
    val order_id: Int,
    val file_name: String
)
