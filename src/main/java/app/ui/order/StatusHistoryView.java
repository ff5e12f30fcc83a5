/*
 * A horizontal row that inflates its own layout into itself, pads itself by 8dp, and keeps
 * references to a status text view and a date text view. The constructor runs initView, which
 * assigns both labels. setTitle and setStatus throw UninitializedPropertyAccessException if a
 * label they write to is still null. setStatus maps a numeric status code to fixed English text
 * and shows created_at as a formatted date.
 */
package app.ui.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralreria.photoapp.R;
import com.ralreria.photoapp.data.model.response.StatusHistory;

import common.util.Extensions;

import kotlin.jvm.internal.Intrinsics;

public final class StatusHistoryView extends LinearLayout {
    public TextView statusLabel;
    public TextView dateLabel;

    public StatusHistoryView(Context context) {
        super(context);

        if (context==null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        initView(context);
    }

    public final void initView(Context context) {
        if (context ==null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        // attachToRoot is true, so the inflated children become children of this layout, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_order_status_history_item, this, true);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // context was already checked above, so this takes the context's own resources.
        Resources resources = context !=null ? context.getResources() : Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources, context != null ? "resources" : "Resources.getSystem()");
        // 8dp converted to pixels
        int dp8 = (int) ((float) resources.getDisplayMetrics().densityDpi / 160 * 8.0F);
        // For example, at 240 dpi the padding is 240 / 160 * 8 = 12 px on each side; the float
        // division keeps fractional densities until the final truncation to int.
        setPadding(dp8, dp8, dp8, dp8);
        View findViewById = findViewById(R.id.statusTitle);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.statusTitle)");
        // Both setTitle and setStatus write into this label.
        this.statusLabel = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.statusDate);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.statusDate)");
        this.dateLabel = (TextView) findViewById2;
    }
    /**
     * Writes free text into the same label that setStatus fills, so whichever of the two runs last
     * decides what is shown.
     */
    public final void setTitle(String str) {
        if (str==null) {
            Intrinsics.throwJavaNpe("str");
            throw null;
        }
        TextView textView = this.statusLabel;
        if (textView != null) {
            textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusHistoryLabel");
            throw null;
        }
    }

    public final void setStatus(StatusHistory status) {
        if (status==null) {
            Intrinsics.throwJavaNpe("status");
            throw null;
        }

        TextView textView = this.statusLabel;
        if (textView != null) {
            String text;
            // Codes 0 through 8 map to fixed texts, for example 5 gives "Order shipped"; any other
            // value, including a negative one, shows "Unknown".
            switch (status.getStatus()) {
                case 0:
                    text = "On Upload";
                    break;
                case 1:
                    text = "Upload finished";
                    break;
                case 2:
                    text = "Payment authorization";
                    break;
                case 3:
                    text = "Waiting for production";
                    break;
                case 4:
                    text = "Order in progress";
                    break;
                case 5:
                    text = "Order shipped";
                    break;
                case 6:
                    text = "Order returned";
                    break;
                case 7:
                    text = "Canceled";
                    break;
                case 8:
                    text = "Error";
                    break;
                default:
                    text = "Unknown";
                    break;
            }
            textView.setText(text);
            // The status text is set before this check, so a null dateLabel throws only after the
            // title has already changed.
            TextView textView2 = this.dateLabel;
            if (textView2 != null) {
                // The cast to long comes before the multiply, so the product is computed in long
                // arithmetic; for example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms,
                // which is beyond the int range.
                textView2.setText(Extensions.formatDate(((long) status.getCreated_at()) * 1000));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("statusDateLabel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusHistoryLabel");
            throw null;
        }
    }
}
