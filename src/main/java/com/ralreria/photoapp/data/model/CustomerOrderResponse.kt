/*
 * One page of a customer's orders: the page number and its PhotoOrder entries.
 */
package com.ralreria.photoapp.data.model

data class CustomerOrderResponse(val current_page: Int, val data: List<PhotoOrder>)

data class PhotoOrder(val id: Int, val total: Double, val status: Int, val created_at: Int)
