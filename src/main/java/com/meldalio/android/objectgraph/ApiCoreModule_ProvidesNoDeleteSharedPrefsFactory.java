/*
 * Supplies the SharedPreferences returned by ApiCoreModule.providesNoDeleteSharedPrefs, with one
 * module call per get(). get() takes a Context from its provider, casts it, and passes it with the
 * stored module to the static method, where a null result is rejected rather than returned.
 * create() only forwards to the constructor.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;


import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesNoDeleteSharedPrefsFactory implements Factory {
    private final ApiCoreModule module;
    /**
     * Raw provider, so its result is cast to Context; any other type throws ClassCastException in
     * get() before the module is reached.
     */
    private final Provider contextProvider;

    @Override
    public SharedPreferences get() {
        return providesNoDeleteSharedPrefs(module, (Context) contextProvider.get());
    }

    public ApiCoreModule_ProvidesNoDeleteSharedPrefsFactory(ApiCoreModule module,
            Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApiCoreModule_ProvidesNoDeleteSharedPrefsFactory create(ApiCoreModule module,
            Provider contextProvider) {
        return new ApiCoreModule_ProvidesNoDeleteSharedPrefsFactory(module, contextProvider);
    }

    /**
     * Callable without a factory instance. The value from the module goes through
     * Preconditions.checkNotNullFromProvides first and is returned unchanged.
     */
    public static SharedPreferences providesNoDeleteSharedPrefs(ApiCoreModule instance, Context context) {
        SharedPreferences preferences = instance.providesNoDeleteSharedPrefs(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
