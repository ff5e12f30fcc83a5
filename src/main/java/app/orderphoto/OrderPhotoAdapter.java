/*
 * Shows each OrderPhotoItem in items as a row with its photo, loaded through Glide, and its
 * quantity label. OrderPhotoViewHolder wires the row's buttons: it receives the listener once at
 * creation and the item on every bind. The adapter only reads items, and nothing here notifies
 * RecyclerView of changes, so whoever changes the list must notify it.
 */
package app.orderphoto;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.data.model.OrderPhotoItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for order photo rows; button clicks go to listener, which is read only when a holder is
 * created.
 */
public final class OrderPhotoAdapter extends RecyclerView.Adapter {
    public final List<OrderPhotoItem> items = new ArrayList<>();
    public OrderPhotoListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderPhotoViewHolder
        // instances. A null holder, or a null entry in items, throws a NullPointerException
        // through Intrinsics.
        OrderPhotoViewHolder viewHolder = (OrderPhotoViewHolder) holder;
        if (viewHolder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        }
        OrderPhotoItem photoItem = this.items.get(position);
        if (photoItem == null) {
            Intrinsics.throwJavaNpe("photoItem");
            throw null;
        }

        // The holder keeps the bound item so its buttons act on the row's current item.
        viewHolder.photoItem = photoItem;

        // The views are looked up again on every bind rather than being cached in the holder.
        ImageView imageView = (ImageView) ((View) viewHolder.itemView.findViewById(R.id.localOrderPhotoListItemImageView));
        TextView quantityLabel = viewHolder.itemView.findViewById(R.id.localOrderItemQuantityLabel);
        Intrinsics.checkExpressionValueIsNotNull(quantityLabel, "quantityLabel");
        // The quantity is wrapped in minus and plus signs, e.g. quantity 3 shows "-3+".
        quantityLabel.setText("-" + photoItem.getQuantity() + "+");

        // The stored URI string is parsed again on every bind.
        final RequestBuilder<Drawable> requestBuilder = Glide.with(viewHolder.itemView)
            .load(Uri.parse(photoItem.getUriString()))
            .centerCrop();

        // into() on the same ImageView replaces any earlier request for that view, so a recycled
        // row does not end up with the previous row's photo.
        requestBuilder.into(imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for its layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_order_photo_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // Holders created before listener is set keep null, and their buttons do nothing.
        OrderPhotoListener listener = this.listener;
        OrderPhotoViewHolder viewHolder = new OrderPhotoViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The count always follows items, so it changes as soon as the list does, whether or not
        // RecyclerView has been notified.
        return this.items.size();
    }
}
