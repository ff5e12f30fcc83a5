/*
 * Computes per-item spacing for a grid list so that every column ends up with the same width while
 * the gaps between items stay equal. Adapter positions are shifted back by startOffset, so the
 * first item after that offset is column 0. When includeEdge is true the outer edges also get
 * spacing; otherwise only the inner gaps do.
 */
package app.data.convert;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be positive; a zero value makes the modulo below throw ArithmeticException.
     */
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public int startOffset;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, int startOffset) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.startOffset = startOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items before startOffset, and views with no adapter position (RecyclerView.NO_POSITION
        // is -1), come out negative and get zero offsets.
        int position = parent.getChildAdapterPosition(view) - startOffset; // item position

        if (position < 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            int column = position % spanCount; // item column

            if (includeEdge) {
                // column * spacing is multiplied before dividing, so truncation happens once; with
                // spanCount 3 and spacing 30 the columns get left/right 30/10, 20/20 and 10/30, so
                // each inner gap adds up to 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spanCount 3 and spacing 30 this gives left/right 0/20, 10/10 and 20/0, so
                // the outer edges are flush and each inner gap is still 30.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
