package app.di.modules;

/**
 * Returns a.e.f0.l_2.b applied to h.y.v.a(scope), typed only as Object.
 */
public final class PreferencesFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, Object> {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    public PreferencesFactory() {
        super(2);
    }

    @Override
    public Object a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Null scope or null parameters ends in throw null after j.r.c.i_2.a.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            return a.e.f0.l_2.b(h.y.v.a(scope));
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
