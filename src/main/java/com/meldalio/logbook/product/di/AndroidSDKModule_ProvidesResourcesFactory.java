package com.meldalio.logbook.product.di;

import android.content.Context;
import android.content.res.Resources;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks the context provider again and calls the module anew; this class keeps no
 * Resources.
 */
public final class AndroidSDKModule_ProvidesResourcesFactory implements d_2 {
    private final AndroidSDKModule module;

    private final g_2 contextProvider;

    private AndroidSDKModule_ProvidesResourcesFactory(AndroidSDKModule module,
                                                      g_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        // The provider must yield a Context, or this cast throws ClassCastException.
        return providesResources(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesResourcesFactory create(AndroidSDKModule module,
                                                                   g_2 contextProvider) {
        return new AndroidSDKModule_ProvidesResourcesFactory(module, contextProvider);
    }

    /**
     * This is static so a given module and Context can take this path without a provider.
     */
    public static Resources providesResources(AndroidSDKModule instance, Context context) {
        Resources resources = instance.providesResources(context);
        b_2.j(resources);
        return resources;
    }
}
