/*
 * An order line's prices and counts plus a target id, typed PhotoSize by default.
 */
package com.ralreria.photoapp.data.model

class OrderItemRequest(
    val name: String,
    val unit_price: Float,
    val unit_count: Int,
    val qty: Int,
    val price: Float,
    val orderitemable_id: Int,
    val orderitemable_type: String = "App\\Models\\PhotoSize"
)
