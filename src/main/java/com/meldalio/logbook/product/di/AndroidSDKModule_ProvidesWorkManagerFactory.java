/*
 * Dagger factory that supplies a WorkManager by giving the provider's Context to
 * AndroidSDKModule.providesWorkManager and checking the result before returning it.
 */
package com.meldalio.logbook.product.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import androidx.work.WorkManager;

/**
 * Each get() asks the context provider again and calls the module anew; this class keeps no WorkManager
 * instance.
 */
public final class AndroidSDKModule_ProvidesWorkManagerFactory implements Factory {
    private final AndroidSDKModule module;

    private final Provider contextProvider;

    /**
     * The constructor is private; create is the public entry point and only stores the two
     * arguments.
     */
    private AndroidSDKModule_ProvidesWorkManagerFactory(AndroidSDKModule module,
                                                        Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        // The Context cast fails with ClassCastException if the provider returns another type.
        return providesWorkManager(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesWorkManagerFactory create(AndroidSDKModule module,
                                                                     Provider contextProvider) {
        return new AndroidSDKModule_ProvidesWorkManagerFactory(module, contextProvider);
    }

    /**
     * Being static, it runs the same call and null check without a factory; a null WorkManager
     * from the module throws NullPointerException.
     */
    public static WorkManager providesWorkManager(AndroidSDKModule instance, Context context) {
        WorkManager workManager = instance.providesWorkManager(context);
        Preconditions.checkNotNullFromProvides(workManager);
        return workManager;
    }
}
