/*
 * Handles a tap on one row of a dialog's list. When the list is single-choice and the dialog shows
 * a positive button, the tap only moves the marked row. Otherwise the row's index and item go to
 * the adapter's callback. The dialog is then dismissed, but only if auto-dismiss is on and no
 * buttons are visible.
 */
package app.ui.dialog.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.hasActionButton

class ListItemViewHolder(itemView: View, val adapter: DialogListAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * The row layout must be a ViewGroup whose first child is a TextView, or this cast throws when
     * the holder is built.
     */
    val label = (itemView as ViewGroup).getChildAt(0) as TextView

    override fun onClick(view: View) {
        val index: Int = adapterPosition
        // With a visible positive button the choice is only marked; the dialog waits for that button
        if (adapter.singleChoice && adapter.dialog.hasActionButton(WhichButton.POSITIVE)) {
            // Example: with row 0 marked, tapping row 2 stores 2 in the config, deselects row 0
            // and redraws row 2.
            val prevSelected = adapter.dialog.config["activated_index"] as? Int
            adapter.dialog.config["activated_index"] = index
            prevSelected?.let { adapter.deselect(it) }
            adapter.notifyItemChanged(index)
            return
        }
        val callback = adapter.callback
        callback?.invoke(adapter.dialog, index, adapter.items[index])

        if (!adapter.dialog.autoDismissEnabled) { // do not auto dismiss
            return
        }

        // With visible buttons, the dialog stays open so the user can close it with a button.
        if (adapter.dialog.view.buttonsLayout?.visibleButtons?.isNotEmpty() == true) { // has button
            return
        }

        adapter.dialog.dismiss()
    }

}
