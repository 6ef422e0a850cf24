/*
 * Supplies the user SharedPreferences from ApiCoreModule in the same shape as the other
 * ApiCoreModule factories. The constructor or create() stores the module and a Context provider,
 * and each get() resolves the Context and calls the static providesUserSharedPreferences.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;


import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesUserSharedPreferencesFactory implements Factory {
    private final ApiCoreModule module;
    private final Provider contextProvider;

    @Override
    public SharedPreferences get() {
        // The Context is resolved per call, so if contextProvider returns different Context
        // objects over time, each get() passes the current one and asks the module again.
        return providesUserSharedPreferences(module, (Context) contextProvider.get());
    }

    public ApiCoreModule_ProvidesUserSharedPreferencesFactory(ApiCoreModule module,
            Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApiCoreModule_ProvidesUserSharedPreferencesFactory create(ApiCoreModule module,
            Provider contextProvider) {
        return new ApiCoreModule_ProvidesUserSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * Usable without building the factory. The module's SharedPreferences passes through
     * Preconditions.checkNotNullFromProvides before it is handed back.
     */
    public static SharedPreferences providesUserSharedPreferences(ApiCoreModule instance, Context context) {
        SharedPreferences preferences = instance.providesUserSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
