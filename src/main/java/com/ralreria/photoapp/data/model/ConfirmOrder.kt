/*
 * Pairs an order id with an upload type number, both plain integers compared by value.
 */
package com.ralreria.photoapp.data.model

data class ConfirmOrder(val order_id: Int, val upload_type: Int)
