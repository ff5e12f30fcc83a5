/*
 * A Koin definition function with a single shared INSTANCE. When it is called with a Scope and
 * DefinitionParameters, it resolves ApiService from that scope and builds a RemoteDataSource
 * around it. Both arguments must be non-null, or it throws NullPointerException naming the
 * argument.
 */
package app.di.modules;

import app.photo.core.data.api.ApiService;
import app.data.remote.RemoteDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ModuleLambda extends Lambda implements Function2 {
    public static final ModuleLambda INSTANCE = new ModuleLambda();

    public ModuleLambda() {
        // The arity of 2 matches the two parameters of Function2.invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) it;
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (params != null) {
            return new RemoteDataSource((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), null, 2);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
