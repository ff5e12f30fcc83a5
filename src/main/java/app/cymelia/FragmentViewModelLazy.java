package app.cymelia;

import app.ui.account.AccountViewModel;

import androidx.fragment.app.Fragment;

import h.y.v;

import j.r.c.j_2;
import j.r.c.r;

/**
 * Resolves the {@link AccountViewModel} for a fragment when invoked.
 */
public final class FragmentViewModelLazy extends j_2 implements j.r.b.a_2 {
    /**
     * Construction only stores the arguments; nothing on the fragment is touched until invoke
     * runs.
     */
    public final Fragment fragment;
    public final j.r.b.a_2 ownerProducer;
    public final j.r.b.a_2 extrasProducer;
    public final n.c.b.m.a_2 qualifier;


    public FragmentViewModelLazy(Fragment fragment, n.c.b.m.a_2 qualifier, j.r.b.a_2 ownerProducer_, j.r.b.a_2 extrasProducer_) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer_;
        this.extrasProducer = extrasProducer_;
    }

    @Override
    public Object invoke() {
        // Every invoke requests an AccountViewModel with the stored qualifier and producers.
        return v.a(this.fragment,
            r.a(AccountViewModel.class),
            this.qualifier,
            this.ownerProducer,
            this.extrasProducer
    );
    }

}
