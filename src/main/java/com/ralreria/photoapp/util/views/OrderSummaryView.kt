/*
 * Vertical compound view that lists order rows: one per item, then a shipping row and a VAT row,
 * plus a total label. setOrderItems computes every amount locally from LocalOrder data, while
 * setOrderDetails shows amounts already present in OrderDetails. Both clear the old rows before
 * adding new ones, and both store the shown total in totalAmount. getLabels returns the size
 * labels collected by the last setOrderItems call. Every constructor runs initViews first, because
 * the setters need the container and label it looks up.
 */
package com.ralreria.photoapp.util.views

import app.ui.order.OrderSummaryItemView
import common.util.round
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.OrderDetails

class OrderSummaryView : LinearLayout {

    private lateinit var orderItemsContainer: LinearLayout
    private lateinit var totalPriceLabel: TextView

    private var labels = StringBuilder()

    constructor(context: Context) : super(context) {

        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        initViews(context)
    }

    fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.include_order_summary, this, true)
        orientation = VERTICAL

        // 8dp converted to pixels
        val dip = 8f
        val r = context?.resources ?: Resources.getSystem()
        // Converts dp to px with densityDpi / 160: for example 480 dpi gives 480 / 160 * 8 = 24 px
        // of padding.
        val px = r.displayMetrics.densityDpi.toFloat() / 160 * dip

        setPadding(px.toInt(), px.toInt(), px.toInt(), px.toInt())
        orderItemsContainer = findViewById(R.id.summaryItemsContainer)
        totalPriceLabel = findViewById(R.id.summaryTotalCostLabel)
    }

    fun setOrderItems(
        orderItems: List<LocalOrder>,
        shippingCost: Float,
        vat: Float
    ) {
        // Removes old rows so that repeated calls replace the list instead of appending to it.
        orderItemsContainer.removeAllViews()
        var total = 0.0f
        // Each item overwrites the currency, so the last item's currency is used for every amount.
        // With an empty list it stays empty.
        var currency = ""
        labels.setLength(0)

        orderItems.forEach {
            currency = it.currency
            // Sums the photo quantities within one order. For example, photos with quantities 2
            // and 1 at a size price of 0.5 give price 1.5, and an order quantity of 2 then adds
            // 3.0 to the total.
            val quantity: Int = it.photoItems.sumBy { it.quantity }
            val price = quantity * it.photoSize.price
            total += price * it.quantity

            val orderSummaryView = OrderSummaryItemView(context)
            val label:String = resources.getString(R.string.photos_d,it.photoSize.width,it.photoSize.height)
            labels.append(label)
            labels.append(",")
            orderSummaryView.itemLabel.setText(label)
            orderSummaryView.quantityLabel.setText("${it.quantity}")
            orderSummaryView.unitPriceLabel.setText(formatAmount(price.round(2), currency))
            orderSummaryView.priceLabel.setText(formatAmount((price * it.quantity).round(2), currency))
            orderItemsContainer.addView(orderSummaryView)
        }

        // Shipping is added before VAT is computed, so VAT applies to items plus shipping.
        total += shippingCost
        val shippingLabel = OrderSummaryItemView(context)
        shippingLabel.itemLabel.setText(resources.getString(R.string.shipping))
        shippingLabel.quantityLabel.setText("")
        shippingLabel.unitPriceLabel.setText("")
        shippingLabel.priceLabel.setText(formatAmount(shippingCost.toDouble().round(2), currency))
        orderItemsContainer.addView(shippingLabel)

        // vat is a percentage: a vat of 20 on a total of 10.0 gives 2.0.
        val vatVal = ((vat / 100) * total).toDouble().round(2)
        val vatLabel = OrderSummaryItemView(context)
        vatLabel.itemLabel.setText(resources.getString(R.string.vat))
        vatLabel.quantityLabel.setText("")
        vatLabel.unitPriceLabel.setText("")
        vatLabel.priceLabel.setText(formatAmount(vatVal, currency))
        orderItemsContainer.addView(vatLabel)

        // The shown total is items plus shipping plus the VAT amount.
        val t = (total + vatVal).round(2)
        totalPriceLabel.setText(formatAmount(t, currency))
        totalAmount = t.toFloat()
    }

    /**
     * Holds the total last shown by either setter, and is 0 until one of them runs.
     */
    var totalAmount = 0f
        private set

    fun setOrderDetails(
        orderDetails: OrderDetails,
        currency: String
    ) {
        orderItemsContainer.removeAllViews()
        var total = orderDetails.total

        orderDetails.items.forEach {

            val orderSummaryView = OrderSummaryItemView(context)
            orderSummaryView.itemLabel.setText(it.name)
            orderSummaryView.quantityLabel.setText(it.qty.toString())
            orderSummaryView.unitPriceLabel.setText("")
            // The unit-price column stays blank here, and the price column shows the item's price
            // as given.
            orderSummaryView.priceLabel.setText(formatAmount(it.price.round(2), currency))
            orderItemsContainer.addView(orderSummaryView)
        }

        val shippingLabel = OrderSummaryItemView(context)
        shippingLabel.itemLabel.setText(resources.getString(R.string.shipping))
        shippingLabel.quantityLabel.setText("")
        shippingLabel.unitPriceLabel.setText("")
        shippingLabel.priceLabel.setText(formatAmount(orderDetails.shipping_cost.toDouble().round(2), currency))
        orderItemsContainer.addView(shippingLabel)

        val vatLabel = OrderSummaryItemView(context)
        vatLabel.itemLabel.setText(resources.getString(R.string.vat))
        vatLabel.quantityLabel.setText("")
        vatLabel.unitPriceLabel.setText("")
        vatLabel.priceLabel.setText(formatAmount(orderDetails.tax_amount.round(2), currency))
        orderItemsContainer.addView(vatLabel)

       // Here the total shown is sub_total plus tax_amount, taken from the details object.
       var orderTotal =  (orderDetails.sub_total + orderDetails.tax_amount).round(2)
        totalPriceLabel.setText(formatAmount(orderTotal, currency))
        totalAmount = orderTotal.toFloat()
    }

    fun formatAmount(d: Double, currency: String): String {
        // Uses the Double's default string form, a space and the currency: 12.5 with "EUR" gives
        // "12.5 EUR".
        return "" + d + " " + currency
    }

    /**
     * Drops the trailing comma left by the append loop, so "A,B," becomes "A,B". Only
     * setOrderItems fills or clears these labels, so setOrderDetails leaves the previous labels in
     * place.
     */
    fun getLabels(): String {
        var label = labels.toString()

        var lastChar = label.takeLast(1)
        if (lastChar.contentEquals(",")){
            label = label.substring(0,label.length-1)
        }
        return label
    }


}
