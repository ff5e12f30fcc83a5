/*
 * A click listener bound to one position fixed at construction, so each click passes that same
 * position and the clicked view to the callback.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int index, View view);
    }
}
