package app.di.modules;

/**
 * Returns NetworkModule.createCache for the Application that h.y.v.a(scope) returns, typed only as
 * Object.
 */
public final class ViewModelFactoryFromApplication extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, Object> {
    public static final ViewModelFactoryFromApplication INSTANCE = new ViewModelFactoryFromApplication();

    public ViewModelFactoryFromApplication() {
        super(2);
    }

    @Override
    public Object a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Null scope or null parameters ends in throw null after j.r.c.i_2.a.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            return NetworkModule.createCache(h.y.v.a(scope));
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
