package app.ixtetix;

import com.ralreria.photoapp.data.model.IxteTixItem;

/**
 * Listener for order photo item clicks
 */
public interface IxteTixListener {
    /**
     * Each callback gets the row's bound item together with the holder's position.
     */
    void onQuantityClick(IxteTixItem photoItem, int position);

    void onDeleteClick(IxteTixItem ixteTixItem, int position);

    void onCropClick(IxteTixItem selectedPhotoItem, int position);
}
