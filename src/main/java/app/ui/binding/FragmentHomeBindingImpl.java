/*
 * Binds the home layout: a toolbar with menu button, logo and title, a child fragment container
 * and a navigation view inside a drawer. The public constructor builds a seven-slot view array
 * from idIndexMap, and the private one casts the slots into the parent, whose drawerLayout field
 * receives the root. dirtyFlags is set to 2 by scheduleRebind, cleared by b and tested for
 * non-zero by d, all under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralreria.photoapp.R;
import com.google.android.material.navigation.NavigationView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    // View ids and their index in the bindings array
    static {
        idIndexMap.put(R.id.photoappToolbar, 1);
        idIndexMap.put(R.id.navigationDrawerMenuButton, 2);
        idIndexMap.put(R.id.toolbarLogoImage, 3);
        idIndexMap.put(R.id.toolbarTitleLabel, 4);
        idIndexMap.put(R.id.childFragmentContainer, 5);
        idIndexMap.put(R.id.navigationView, 6);
    }

    public FragmentHomeBindingImpl(DataBindingComponent component, View view) {
        // Seven slots: the root at index 0 and the six mapped ids at 1 to 6.
        this(component, view, ViewDataBinding.a(component, view, 7, idIndexMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // bindings[0] is the DrawerLayout, so drawerLayout is also the root view; the toolbar at 1
        // fills the ConstraintLayout parameter and the container at 5 the FrameLayout.
        super(component, view, 0, (FrameLayout) bindings[5], (DrawerLayout) bindings[0], (AppCompatImageView) bindings[2], (NavigationView) bindings[6], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[4]);
        // Clears the tag through drawerLayout because this class keeps no separate root field;
        // this works only after super has assigned it.
        this.drawerLayout.setTag(null);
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
        return false;
    }
}
