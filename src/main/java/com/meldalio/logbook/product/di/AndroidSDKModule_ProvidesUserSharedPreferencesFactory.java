package com.meldalio.logbook.product.di;

import android.content.Context;
import android.content.SharedPreferences;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks the context provider again and calls the module anew; no SharedPreferences
 * instance is kept by this class.
 */
public final class AndroidSDKModule_ProvidesUserSharedPreferencesFactory implements d_2 {
    private final AndroidSDKModule module;

    private final g_2 contextProvider;

    private AndroidSDKModule_ProvidesUserSharedPreferencesFactory(AndroidSDKModule module,
                                                                  g_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The provider must yield a Context, or this cast throws ClassCastException.
        return providesUserSharedPreferences(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesUserSharedPreferencesFactory create(
            AndroidSDKModule module, g_2 contextProvider) {
        return new AndroidSDKModule_ProvidesUserSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * This is static so a given module and Context can take this path without a provider.
     */
    public static SharedPreferences providesUserSharedPreferences(AndroidSDKModule instance,
                                                                  Context context) {
        SharedPreferences preferences = instance.providesUserSharedPreferences(context);
        b_2.j(preferences);
        return preferences;
    }
}
