/*
 * Binds the about-us layout: a background image, logo, title and description under a
 * ConstraintLayout root. The public constructor builds a five-slot view array from idIndexMap, and
 * the private one casts the slots into the parent constructor and keeps the root. dirtyFlags is
 * set to 2 by scheduleRebind, reset to 0 by b and tested for non-zero by d, each inside a lock on
 * this instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.aboutUsBackground, 1);
        idIndexMap.put(R.id.aboutUsLogo, 2);
        idIndexMap.put(R.id.aboutUsTitle, 3);
        idIndexMap.put(R.id.aboutUsDescription, 4);
    }

    public FragmentAboutUsBindingImpl(DataBindingComponent component, View view) {
        // Five slots: the root at index 0 plus the four mapped ids at 1 to 4.
        this(component, view, ViewDataBinding.a(component, view, 5, idIndexMap));
    }

    private FragmentAboutUsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots reach the parent in parameter order, not index order: background 1, description 4,
        // logo 2, then title 3.
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        scheduleRebind();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void scheduleRebind() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        e();
    }

    @Override
    public boolean a(int i, Object obj, int i2) {
        // Always false, so a field change never marks this binding as needing work.
        return false;
    }
}
