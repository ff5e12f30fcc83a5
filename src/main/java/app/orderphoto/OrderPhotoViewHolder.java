/*
 * Wires the three row buttons to itself in the constructor. On a click it forwards the item last
 * bound by OrderPhotoAdapter, with the current adapter position, to the listener fixed at
 * creation. photoItem is the only state that changes: each bind overwrites it, so a recycled
 * holder reports its new row's item.
 */
package app.orderphoto;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.data.model.OrderPhotoItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler serves the quantity, crop and delete buttons of a row and dispatches on the
 * view id.
 */
public final class OrderPhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public OrderPhotoItem photoItem;
    public final OrderPhotoListener listener;

    public OrderPhotoViewHolder(View view, OrderPhotoListener listener) {
        super(view);
        // The lookups below cast to LinearLayout, so the layout must contain all three ids as
        // LinearLayouts or construction throws.
        if (view == null) {
            Intrinsics.throwJavaNpe("itemView");
            throw null;
        }
        this.listener = listener;
        ((LinearLayout)view.findViewById(R.id.localOrderItemQuantityButton)).setOnClickListener(this);
        ((LinearLayout)this.itemView.findViewById(R.id.localOrderItemCropButton)).setOnClickListener(this);
        ((LinearLayout)this.itemView.findViewById(R.id.localOrderItemDeleteButton)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OrderPhotoItem item = this.photoItem;
        // Clicks before the first bind, or with no listener, are ignored.
        if (item != null) {
            // A null view maps to id 0, which matches no case, so nothing happens.
            switch(v != null ? v.getId() : 0) {
                // Case labels need constant R.id values, and the build keeps R's fields as
                // constants for this.
                case R.id.localOrderItemCropButton:
                    if (this.listener != null) {
                        this.listener.onCropClick(item, this.getAdapterPosition());
                    }
                    break;
                case R.id.localOrderItemDeleteButton:
                    if (this.listener != null) {
                        this.listener.onDeleteClick(item, this.getAdapterPosition());
                    }
                    break;
                case R.id.localOrderItemQuantityButton:
                    if (this.listener != null) {
                        this.listener.onQuantityClick(item, this.getAdapterPosition());
                    }
            }

        }
    }
}
