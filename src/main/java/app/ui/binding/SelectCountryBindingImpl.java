/*
 * Binds the country selection layout to a SelectCountryViewModel, with a single action. Pressing
 * selectCountryButton calls requestFinish on the view model held at that moment, and does nothing
 * while none is set. Dirty bits under this object's lock track 0x1 for a new view model and 0x2
 * for the full rebind the constructor requests. b() attaches the click listener only on 0x2, so it
 * is set once, and a later setViewModel leaves the views as they are.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.selectcountry.SelectCountryViewModel;

public class SelectCountryBindingImpl extends SelectCountryBinding implements app.ui.click.ItemClickListener.ItemClickCallback {

    /**
     * The id selectCountryButton maps to slot 4, which the constructor casts to RelativeLayout for
     * the superclass. The selectCountryButton field is the Button at slot 1, which has no entry
     * here, and slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.ralreria.photoapp.R.id.selectCountryLogo, 2);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.selectCountryInfoLabel, 3);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.selectCountryButton, 4);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.selectCountryTitle, 5);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.selectCountryDropIcon, 6);
    }

    public final android.view.View.OnClickListener selectCountryClickListener;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.Button selectCountryButton;


    /**
     * Every bit is set until the constructor's markDirtyAndRebind replaces the value with 0x2.
     */
    public long dirtyFlags = -1;

    public SelectCountryBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7, viewIdIndexes));
    }

    private SelectCountryBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectCountryButton = (android.widget.Button) bindings[1];
        this.selectCountryButton.setTag(null);
        root.setTag(com.ralreria.photoapp.R.id.dataBinding, this);
        // This binding is passed as the ItemClickCallback with id 1; onItemClick ignores its
        // arguments, so the id does not choose the action.
        selectCountryClickListener = new app.ui.click.ItemClickListener(this, 1);
        markDirtyAndRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        SelectCountryViewModel selectCountryViewModel = this.selectCountryViewModel;
        boolean selectCountryViewModelJavaLangObjectNull = (selectCountryViewModel) != (null);
        if (selectCountryViewModelJavaLangObjectNull) {
            selectCountryViewModel.requestFinish();
        }
    }

    /**
     * Adds only bit 0x1, which b() does not test, so no view changes. The new model takes effect
     * on the next click because onItemClick reads the field then.
     */
    @Override
    public void setViewModel(SelectCountryViewModel viewModel) {
        this.selectCountryViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(1);
        super.e();
    }

    @Override
    public boolean a(int __internalId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits that arrive during the update for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.selectCountryButton.setOnClickListener(this.selectCountryClickListener);
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        e();
    }
}
