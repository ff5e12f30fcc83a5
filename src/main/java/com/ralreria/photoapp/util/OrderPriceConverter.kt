/*
 * Totals a draft's price: photo quantities 2 and 3 at price 0.49 with draft quantity 1 give about
 * 2.45.
 */
package com.ralreria.photoapp.util

import com.ralreria.photoapp.data.model.LocalOrder

object OrderPriceConverter {

    /** A draft's price as OrderSummaryView counts it: its photos' quantities × the print's price × the draft's quantity. */
    fun toPrice(order: LocalOrder): Double =
        (order.photoItems.sumBy { it.quantity } * order.photoSize.price * order.quantity).toDouble()
}
