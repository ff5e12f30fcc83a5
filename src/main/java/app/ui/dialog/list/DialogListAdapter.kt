/*
 * Holds only its constructor values and declares deselect; row creation, binding and the item
 * count are all left to subclasses.
 */
package app.ui.dialog.list

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The list of a MaterialDialog as ListItemViewHolder sees it: the dialog, its items, whether one
 * item is chosen and confirmed with the positive button, and the callback for a picked item.
 * Subclasses create and bind the rows and clear the mark of a deselected row.
 */
abstract class DialogListAdapter(
    val dialog: MaterialDialog,
    val items: List<CharSequence>,
    val singleChoice: Boolean,
    val callback: ((MaterialDialog, Int, CharSequence) -> Unit)?
) : RecyclerView.Adapter<ListItemViewHolder>() {

    /**
     * Takes a row position in items.
     */
    abstract fun deselect(index: Int)
}
