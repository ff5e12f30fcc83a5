package app.di.modules;

import app.data.contract.CacheContract;
import app.data.local.prefs.SharedPrefsStore;
import app.ui.forgotpassword.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new ForgotPasswordViewModel on each call from the scope's CacheContract and
 * SharedPrefsStore, cast from scope.get's Object result.
 */
public final class CameraViewModelFactory extends Lambda<ForgotPasswordViewModel> implements Function2<Scope, DefinitionParameters, ForgotPasswordViewModel> {
    public static final CameraViewModelFactory INSTANCE = new CameraViewModelFactory();

    public CameraViewModelFactory() {
        super(2);
    }

    @Override
    public ForgotPasswordViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Null scope or null parameters never returns normally; the argument name goes to
        // throwJavaNpe, then throw null raises a NullPointerException.
        if (scope == null) {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        } else if (parameters != null) {
            Object repository = scope.get(Reflection.getOrCreateKotlinClass(CacheContract.class), null, null);
            Object prefs = scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStore.class), null, null);
            return new ForgotPasswordViewModel((CacheContract) repository, (SharedPrefsStore) prefs);
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
