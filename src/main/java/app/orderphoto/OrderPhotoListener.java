/*
 * OrderPhotoViewHolder calls exactly one of these per button click, and only when it has both a
 * bound item and a listener. The position comes from getAdapterPosition and can be -1 while the
 * row is not placed in the adapter.
 */
package app.orderphoto;

import com.ralreria.photoapp.data.model.OrderPhotoItem;

/**
 * Listener for order photo item clicks
 */
public interface OrderPhotoListener {
    /**
     * Each callback gets the row's bound item together with the holder's position.
     */
    void onQuantityClick(OrderPhotoItem photoItem, int position);

    void onDeleteClick(OrderPhotoItem orderPhotoItem, int position);

    void onCropClick(OrderPhotoItem selectedPhotoItem, int position);
}
