/*
 * Hands out the SharedPreferences made by ApiCoreModule.providesSharedPreferences. Each get()
 * reads a Context from contextProvider and delegates to the static method, so the module call and
 * the null check run on every call and nothing is stored between calls.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;


import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesSharedPreferencesFactory implements Factory {
    private final ApiCoreModule module;
    private final Provider contextProvider;

    @Override
    public SharedPreferences get() {
        // The Context is fetched inside get(), not in the constructor, so contextProvider is not
        // touched until a value is first requested.
        return providesSharedPreferences(module, (Context) contextProvider.get());
    }

    public ApiCoreModule_ProvidesSharedPreferencesFactory(ApiCoreModule module,
            Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApiCoreModule_ProvidesSharedPreferencesFactory create(ApiCoreModule module,
            Provider contextProvider) {
        return new ApiCoreModule_ProvidesSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * Lets callers that hold the module and a Context get the value directly. It still passes
     * through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static SharedPreferences providesSharedPreferences(ApiCoreModule instance, Context context) {
        SharedPreferences preferences = instance.providesSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
