// Stand-in for androidx.databinding.adapters (the data-binding runtime is served by no registry here):
// sets a bound text only when it differs, so that an edited field keeps its cursor.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Spanned text that differs only in its spans is skipped here; androidx compares Spanned
        // text with equals.
        if (text == null ? old.length() == 0 : text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
