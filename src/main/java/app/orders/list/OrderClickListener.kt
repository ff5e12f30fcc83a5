/*
 * OrdersAdapter calls this with the tapped row's order id.
 */
package app.orders.list

interface OrderClickListener {
  fun onOrderClick(orderId: Int)
}
