/*
 * Dagger factory for the app-config SharedPreferences: every get() pulls a Context from the
 * provider, casts it, and asks AndroidSDKModule for the preferences through the static helper
 * below, which requires a non-null result.
 */
package com.meldalio.logbook.product.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AndroidSDKModule_ProvidesAppConfigSharedPreferencesFactory implements Factory {
    private final AndroidSDKModule module;

    private final Provider contextProvider;

    private AndroidSDKModule_ProvidesAppConfigSharedPreferencesFactory(AndroidSDKModule module,
                                                                       Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The raw Provider returns Object, so the cast throws ClassCastException if the provider
        // yields anything other than a Context.
        return providesAppConfigSharedPreferences(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesAppConfigSharedPreferencesFactory create(
            AndroidSDKModule module, Provider contextProvider) {
        return new AndroidSDKModule_ProvidesAppConfigSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * A null from the module fails here with NullPointerException rather than reaching the code
     * that receives the preferences.
     */
    public static SharedPreferences providesAppConfigSharedPreferences(AndroidSDKModule instance,
                                                                       Context context) {
        SharedPreferences preferences = instance.providesAppConfigSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
