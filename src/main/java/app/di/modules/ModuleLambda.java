package app.di.modules;

import app.api.ApiService;
import app.data.remote.RemoteDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless two-argument function. The shared INSTANCE is reused, so it must hold no fields.
 */
public final class ModuleLambda extends Lambda implements Function2 {
    public static final ModuleLambda INSTANCE = new ModuleLambda();

    public ModuleLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object it) {
        // Both casts run before the null checks, so an argument of the wrong type fails with
        // ClassCastException first.
        n.c.b.o.a_2 scope = (n.c.b.o.a_2) receiver;
        n.c.b.l.a_2 params = (n.c.b.l.a_2) it;
        if (scope == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (params != null) {
            return new RemoteDataSource((ApiService) scope.a(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), null, 2);
        } else {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
    }
}
