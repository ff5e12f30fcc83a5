/*
 * A LinearLayout that inflates its own child layout and keeps typed references to four labels in
 * it, for callers to fill in. The constructor calls initView, which inflates the layout into this
 * view and looks up each label by id, failing at once if one is missing. After that, the getters
 * return the stored labels and the setters replace them.
 */
package app.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralreria.photoapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical summary row with item, quantity, unit price and price labels, all found in the inflated
 * layout.
 */
public final class OrderSummaryItemView extends LinearLayout {
    /**
     * Public, so code can also assign these fields directly, bypassing the setters' null check; a
     * null stored that way makes the matching getter throw.
     */
    public TextView itemLabel;
    public TextView priceLabel;
    public TextView quantityLabel;
    public TextView unitPriceLabel;

    public OrderSummaryItemView(Context context) {
        super(context);
        // A null context is rejected with a NullPointerException that names the parameter, before
        // any inflation.
        if (context==null) {
            Intrinsics.throwJavaNpe("context");
            // Never reached, since the call above always throws; it only ends the branch.
            throw null;
        }
        initView(context);
    }

    /**
     * Public and unguarded: every call inflates another copy of the layout into this view.
     * findViewById then returns the first match in child order, which is the label from the first
     * copy.
     */
    public final void initView(Context context) {
        if (context==null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        // Inflated with attachToRoot true before the lookups. findViewById on this view finds
        // nothing until then.
        LayoutInflater.from(context).inflate(R.layout.view_order_summary_item, this, true);
        setOrientation(LinearLayout.VERTICAL);
        View findViewById = findViewById(R.id.summaryItemLabel);
        // Throws IllegalStateException, with the quoted expression in its message, when the layout
        // lacks this id. The cast on the next line fails with ClassCastException if the view is
        // not a TextView.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.summaryItemLabel)");
        this.itemLabel = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.summaryItemQuantityLabel);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.summaryItemQuantityLabel)");
        this.quantityLabel = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.summaryItemUnitPriceLabel);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(R.id.summaryItemUnitPriceLabel)");
        this.unitPriceLabel = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.summaryItemPriceLabel);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "findViewById(R.id.summaryItemPriceLabel)");
        this.priceLabel = (TextView) findViewById4;
    }

    /**
     * Setters reject null and only swap the field. The passed view is not added to this layout by
     * the setter.
     */
    public final void setItemLabel(TextView textView) {
        if (textView != null) {
            this.itemLabel = textView;
        } else {
            // "<set-?>" is the name the exception reports for the setter's parameter.
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
    }

    public final void setPriceLabel(TextView textView) {
        if (textView != null) {
            this.priceLabel = textView;
        } else {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
    }

    public final void setQuantityLabel(TextView textView) {
        if (textView != null) {
            this.quantityLabel = textView;
        } else {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
    }

    public final void setUnitPriceLabel(TextView textView) {
        if (textView != null) {
            this.unitPriceLabel = textView;
        } else {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
    }

    /**
     * Getters throw UninitializedPropertyAccessException while the field is null. The
     * constructor's initView call fills all four fields, and setters never store null.
     */
    public final TextView getItemLabel() {
        TextView textView = this.itemLabel;
        if (textView != null) {
            return textView;
        }
        // Reached only while the field is null, which after construction takes a direct assignment
        // of null.
        Intrinsics.throwUninitializedPropertyAccessException("itemLabel");
        throw null;
    }

    public final TextView getPriceLabel() {
        TextView textView = this.priceLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceLabel");
        throw null;
    }

    public final TextView getQuantityLabel() {
        TextView textView = this.quantityLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("quantityLabel");
        throw null;
    }

    public final TextView getUnitPriceLabel() {
        TextView textView = this.unitPriceLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unitPriceLabel");
        throw null;
    }
}
