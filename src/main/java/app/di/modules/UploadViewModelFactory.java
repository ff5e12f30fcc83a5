/*
 * Koin definition function that builds an OrdersViewModel. Its invoke checks both arguments,
 * resolves CacheContract and then SharedPrefsStore from the scope, and constructs a fresh view
 * model with them on each call.
 */
package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.orders.list.OrdersViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UploadViewModelFactory extends Lambda<OrdersViewModel> implements Function2<Scope, DefinitionParameters, OrdersViewModel> {
    /**
     * A single stateless instance is shared as the definition.
     */
    public static final UploadViewModelFactory INSTANCE = new UploadViewModelFactory();

    public UploadViewModelFactory() {
        // Arity 2 matches the two parameters that Function2.invoke receives.
        super(2);
    }

    @Override
    public OrdersViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or null parameters never returns normally: throwJavaNpe gets the argument
        // name, then throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            // A null qualifier and null parameters request the default binding of each type from
            // the scope.
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            // The casts throw ClassCastException if either binding has another type.
            return new OrdersViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
