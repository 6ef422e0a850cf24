/*
 * Dagger factory that builds a ContentResolver on demand by handing the provider's Context to
 * AndroidSDKModule.providesContentResolver and passing the result through a non-null check.
 */
package com.meldalio.logbook.product.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AndroidSDKModule_ProvidesContentResolverFactory implements Factory {
    private final AndroidSDKModule module;

    private final Provider contextProvider;

    private AndroidSDKModule_ProvidesContentResolverFactory(AndroidSDKModule module,
                                                            Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentResolver get() {
        // The provider is queried on every call and the Context is not stored, so each get() asks
        // the module again.
        return providesContentResolver(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesContentResolverFactory create(AndroidSDKModule module,
                                                                         Provider contextProvider) {
        return new AndroidSDKModule_ProvidesContentResolverFactory(module, contextProvider);
    }

    /**
     * It can be called without a factory instance, and it throws NullPointerException when the
     * module returns null, so any value it returns is non-null.
     */
    public static ContentResolver providesContentResolver(AndroidSDKModule instance,
                                                          Context context) {
        ContentResolver resolver = instance.providesContentResolver(context);
        Preconditions.checkNotNullFromProvides(resolver);
        return resolver;
    }
}
