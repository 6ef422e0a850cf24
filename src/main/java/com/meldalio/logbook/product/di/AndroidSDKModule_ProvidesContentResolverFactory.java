package com.meldalio.logbook.product.di;

import android.content.ContentResolver;
import android.content.Context;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks the context provider again and calls the module anew; this class keeps no
 * ContentResolver.
 */
public final class AndroidSDKModule_ProvidesContentResolverFactory implements d_2 {
    private final AndroidSDKModule module;

    private final g_2 contextProvider;

    private AndroidSDKModule_ProvidesContentResolverFactory(AndroidSDKModule module,
                                                            g_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentResolver get() {
        // The provider must yield a Context, or this cast throws ClassCastException.
        return providesContentResolver(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesContentResolverFactory create(AndroidSDKModule module,
                                                                         g_2 contextProvider) {
        return new AndroidSDKModule_ProvidesContentResolverFactory(module, contextProvider);
    }

    /**
     * This is static so a given module and Context can take this path without a provider.
     */
    public static ContentResolver providesContentResolver(AndroidSDKModule instance,
                                                          Context context) {
        ContentResolver resolver = instance.providesContentResolver(context);
        b_2.j(resolver);
        return resolver;
    }
}
