// Stand-in for androidx.databinding (the data-binding runtime is served by no registry here):
// the base of the app's binding classes. It finds the bound views of an inflated layout, runs
// executeBindings on the main looper after a change, and watches the observables a binding registers.
// The decompiled binding classes call some members by their one-letter names; those delegate.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object[] mRegistered;
    private final Object[] mListeners;
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistered = new Object[localFieldCount];
        mListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected void executeBindings() {
        // b() is empty here, so a subclass that does not override it binds nothing; androidx
        // declares executeBindings abstract.
        b();
    }

    public boolean hasPendingBindings() {
        // d() always returns false here, so executePendingBindings does nothing unless a subclass
        // overrides it; androidx declares hasPendingBindings abstract.
        return d();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a(int, Object, int) returns false here, so a field change requests no rebind unless a
        // subclass overrides it; androidx declares onFieldChange abstract.
        return a(localFieldId, object, fieldId);
    }

    public void executePendingBindings() {
        // Unlike androidx, nothing here guards against a nested call or runs rebind callbacks
        // first.
        if (hasPendingBindings()) executeBindings();
    }

    /** Runs the pending bindings on the main looper, or at ON_START while the owner is not started. */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // This posts to the main looper at once, while androidx, from API 16, waits for the next
        // frame through Choreographer.
        MAIN.post(mRebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        for (int i = 0; i < mRegistered.length; i++) {
            if (mRegistered[i] instanceof LiveData) observe(i, (LiveData<?>) mRegistered[i]);
        }
    }

    /** Watches observable under localFieldId (null to stop); a change calls onFieldChange. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (mRegistered[localFieldId] == observable) return false;
        unregister(localFieldId);
        mRegistered[localFieldId] = observable;
        if (observable != null) {
            FieldListener listener = new FieldListener(this, localFieldId);
            mListeners[localFieldId] = listener;
            observable.addOnPropertyChangedCallback(listener);
        }
        return true;
    }

    /** Watches liveData under localFieldId (null to stop) while a lifecycle owner is set. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mRegistered[localFieldId] == liveData) return false;
        unregister(localFieldId);
        mRegistered[localFieldId] = liveData;
        if (liveData != null) observe(localFieldId, liveData);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId, LiveData<?> liveData) {
        if (mListeners[localFieldId] != null) liveData.removeObserver((Observer<Object>) mListeners[localFieldId]);
        mListeners[localFieldId] = null;
        if (mLifecycleOwner == null) return;
        FieldListener listener = new FieldListener(this, localFieldId);
        mListeners[localFieldId] = listener;
        ((LiveData<Object>) liveData).observe(mLifecycleOwner, listener);
    }

    @SuppressWarnings("unchecked")
    private void unregister(int localFieldId) {
        Object old = mRegistered[localFieldId];
        Object listener = mListeners[localFieldId];
        if (old instanceof Observable && listener != null) {
            ((Observable) old).removeOnPropertyChangedCallback((FieldListener) listener);
        } else if (old instanceof LiveData && listener != null) {
            ((LiveData<Object>) old).removeObserver((FieldListener) listener);
        }
        mRegistered[localFieldId] = null;
        mListeners[localFieldId] = null;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /** Holds the binding weakly, so that a view model outliving the views does not keep them. */
    private static class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding != null && binding.mRegistered[mLocalFieldId] == sender) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = mBinding.get();
            if (binding != null) binding.handleFieldChange(mLocalFieldId, binding.mRegistered[mLocalFieldId], 0);
        }
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the views of a layout by slot: the root's tag "layout/name_N" gives slot N, a view
     * tagged "binding_N" slot N, and any other view whose id is in viewsWithIds (may be null) that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            // A root tag whose text after the last '_' is not a number throws
            // NumberFormatException here; androidx checks that it is numeric and otherwise falls
            // back to the id lookup.
            index = Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    // The one-letter names the decompiled binding classes use.

    /** executeBindings */
    public void b() {
    }

    /** hasPendingBindings */
    public boolean d() {
        return false;
    }

    /** onFieldChange */
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** requestRebind */
    public void e() {
        requestRebind();
    }

    /** executePendingBindings */
    public void c() {
        executePendingBindings();
    }

    /** notifyPropertyChanged */
    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateRegistration */
    public boolean a(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** mapBindings */
    public static Object[] a(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, viewsWithIds);
    }
}
