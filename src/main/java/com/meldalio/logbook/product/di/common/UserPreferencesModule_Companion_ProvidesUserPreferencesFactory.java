/*
 * Supplies UserPreferences by taking a Context from its provider and calling
 * UserPreferencesModule.Companion.providesUserPreferences. Unlike the image loader factories it
 * holds no module instance, because the provisioning method is reached through the static
 * Companion field.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;

import android.content.Context;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class UserPreferencesModule_Companion_ProvidesUserPreferencesFactory implements Factory {
    private final Provider contextProvider;

    public UserPreferencesModule_Companion_ProvidesUserPreferencesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UserPreferencesModule_Companion_ProvidesUserPreferencesFactory create(Provider contextProvider) {
        return new UserPreferencesModule_Companion_ProvidesUserPreferencesFactory(contextProvider);
    }

    public static UserPreferences providesUserPreferences(Context context) {
        UserPreferences providesUserPreferences = UserPreferencesModule.Companion.providesUserPreferences(context);
        // Throws NullPointerException rather than injecting a null UserPreferences.
        Preconditions.checkNotNullFromProvides(providesUserPreferences);
        return providesUserPreferences;
    }

    @Override
    public UserPreferences get() {
        // Each call resolves the Context again and builds a new result through the companion.
        return providesUserPreferences((Context) this.contextProvider.get());
    }
}
