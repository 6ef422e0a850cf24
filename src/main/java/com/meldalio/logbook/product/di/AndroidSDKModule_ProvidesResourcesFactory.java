/*
 * Dagger factory that obtains Resources by passing the provider's Context to
 * AndroidSDKModule.providesResources and accepting only a non-null answer.
 */
package com.meldalio.logbook.product.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AndroidSDKModule_ProvidesResourcesFactory implements Factory {
    private final AndroidSDKModule module;

    private final Provider contextProvider;

    private AndroidSDKModule_ProvidesResourcesFactory(AndroidSDKModule module,
                                                      Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        // Each call fetches the Context anew and asks the module again; no Resources object is
        // held between calls.
        return providesResources(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesResourcesFactory create(AndroidSDKModule module,
                                                                   Provider contextProvider) {
        return new AndroidSDKModule_ProvidesResourcesFactory(module, contextProvider);
    }

    /**
     * Public and static so the lookup can be made directly with a module and a Context; a null
     * from the module ends in NullPointerException.
     */
    public static Resources providesResources(AndroidSDKModule instance, Context context) {
        Resources resources = instance.providesResources(context);
        Preconditions.checkNotNullFromProvides(resources);
        return resources;
    }
}
