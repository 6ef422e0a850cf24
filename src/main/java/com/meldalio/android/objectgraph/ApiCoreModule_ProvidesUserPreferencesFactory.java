/*
 * Produces the legacy UserPreferences object from ApiCoreModule, passing it a Context taken from
 * contextProvider on each get(). The factory holds only the module and the provider, and it
 * returns whatever the module builds, unchanged once the null check passes.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.content.Context;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;


import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesUserPreferencesFactory implements Factory {
    private final ApiCoreModule module;
    private final Provider contextProvider;

    @Override
    public UserPreferences get() {
        return providesUserPreferences(module, (Context) contextProvider.get());
    }

    public ApiCoreModule_ProvidesUserPreferencesFactory(ApiCoreModule module,
            Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApiCoreModule_ProvidesUserPreferencesFactory create(ApiCoreModule module,
            Provider contextProvider) {
        return new ApiCoreModule_ProvidesUserPreferencesFactory(module, contextProvider);
    }

    /**
     * Static, so a caller holding a module and a Context can skip the factory; a null from the
     * module makes checkNotNullFromProvides throw instead of returning null.
     */
    public static UserPreferences providesUserPreferences(ApiCoreModule instance, Context context) {
        UserPreferences preferences = instance.providesUserPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
