/*
 * Supplies the config SharedPreferences from ApiCoreModule on demand. Each get() fetches a Context
 * from the stored provider and routes it, with the module, through the static
 * providesConfigSharedPreferences, which asks the module and rejects a null result. The class
 * keeps no copy of the value, so every get() calls the module again.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;


import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesConfigSharedPreferencesFactory implements Factory {
    /**
     * Module whose providesConfigSharedPreferences method makes the value; it is held for the
     * factory's whole lifetime.
     */
    private final ApiCoreModule module;
    private final Provider contextProvider;

    @Override
    public SharedPreferences get() {
        return providesConfigSharedPreferences(module, (Context) contextProvider.get());
    }

    public ApiCoreModule_ProvidesConfigSharedPreferencesFactory(ApiCoreModule module,
            Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApiCoreModule_ProvidesConfigSharedPreferencesFactory create(ApiCoreModule module,
            Provider contextProvider) {
        return new ApiCoreModule_ProvidesConfigSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * Static so a caller already holding a module and a Context can skip the provider. The
     * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SharedPreferences providesConfigSharedPreferences(ApiCoreModule instance, Context context) {
        SharedPreferences preferences = instance.providesConfigSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
