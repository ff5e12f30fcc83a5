package app.di.modules;

import app.data.local.prefs.SharedPrefsStore;

/**
 * Builds a new SharedPrefsStore on each call around the Application that h.y.v.a(scope) returns.
 */
public final class PhotoLocalSourceFactory extends j.r.c.j_2 implements j.r.b.c<n.c.b.o.a_2, n.c.b.l.a_2, SharedPrefsStore> {
    public static final PhotoLocalSourceFactory INSTANCE = new PhotoLocalSourceFactory();

    public PhotoLocalSourceFactory() {
        super(2);
    }

    @Override
    public SharedPrefsStore a(n.c.b.o.a_2 scope, n.c.b.l.a_2 parameters) {
        // Null scope or null parameters ends in throw null after j.r.c.i_2.a receives the argument
        // name.
        if (scope == null) {
            j.r.c.i_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            return new SharedPrefsStore(h.y.v.a(scope));
        } else {
            j.r.c.i_2.a("it");
            throw null;
        }
    }
}
