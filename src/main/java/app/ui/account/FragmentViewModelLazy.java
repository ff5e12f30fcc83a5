package app.ui.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the {@link AccountViewModel} for a fragment when invoked.
 */
public final class FragmentViewModelLazy extends Lambda implements Function0 {
    /**
     * Construction only stores the arguments; nothing on the fragment is touched until invoke
     * runs.
     */
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 extrasProducer;
    public final Qualifier qualifier;


    public FragmentViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 ownerProducer_, Function0 extrasProducer_) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer_;
        this.extrasProducer = extrasProducer_;
    }

    @Override
    public Object invoke() {
        // Every invoke requests an AccountViewModel with the stored qualifier and producers.
        // Koin 2.2.3 takes the owner as a ViewModelOwner; the producer's store owner is wrapped.
        return FragmentExtKt.getViewModel(this.fragment,
            this.qualifier,
            this.extrasProducer,
            () -> ViewModelOwner.Companion.fromAny(this.ownerProducer.invoke()),
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            null
    );
    }

}
