/*
 * Lists PhotoOrder rows, each showing the order number and its creation date. A tap reports the
 * order id to the listener given through setOrderClickListener. The listener is read at tap time,
 * so one set after binding still receives taps. orders is public, and nothing here notifies
 * RecyclerView when it changes.
 */
package app.orders.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.orders.list.OrderClickListener
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.PhotoOrder
import common.util.formatDate

class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {

  val orders: MutableList<PhotoOrder> = mutableListOf()

  private var listener: OrderClickListener? = null

  fun setOrderClickListener(listener: OrderClickListener) {
    this.listener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
    OrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_order_item, parent, false))

  override fun getItemCount(): Int = orders.size

  override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
    val order = orders[position]
    // order_num is a format string that takes the id, so id 12 fills its placeholder with 12.
    holder.name.text = holder.itemView.resources.getString(R.string.order_num, order.id)
    // created_at is in seconds
    holder.date.text = formatDate(order.created_at.toLong() * 1000)
    // The click listener is set on every bind, so a recycled row reports the order it now shows.
    holder.itemView.setOnClickListener { listener?.onOrderClick(order.id) }
  }

  class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.orderItemNameLabel)
    val date: TextView = view.findViewById(R.id.orderItemDateLabel)
  }
}
