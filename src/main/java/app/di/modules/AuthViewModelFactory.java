package app.di.modules;

import l.a0;

/**
 * Returns NetworkModule.createHttpClient from the scope's l.h_2 and a0 bindings, resolved in that
 * order, typed only as Object.
 */
public final class AuthViewModelFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, Object> {
    public static final AuthViewModelFactory INSTANCE = new AuthViewModelFactory();

    public AuthViewModelFactory() {
        super(2);
    }

    @Override
    public Object a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Null scope or null parameters never returns normally; throw null follows j.r.c.i_2.a.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            return NetworkModule.createHttpClient((l.h_2) scope.a(j.r.c.r.a(l.h_2.class), null, null), (a0) scope.a(j.r.c.r.a(a0.class), null, null));
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
