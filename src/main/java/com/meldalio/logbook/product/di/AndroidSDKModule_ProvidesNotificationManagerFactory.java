/*
 * Dagger factory that yields a NotificationManager: get() reads a Context from the injected
 * provider and delegates to the static providesNotificationManager, which calls the module and
 * refuses a null result.
 */
package com.meldalio.logbook.product.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AndroidSDKModule_ProvidesNotificationManagerFactory implements Factory {
    private final AndroidSDKModule module;

    private final Provider contextProvider;

    private AndroidSDKModule_ProvidesNotificationManagerFactory(AndroidSDKModule module,
                                                                Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        return providesNotificationManager(module, (Context) contextProvider.get());
    }

    /**
     * Because the constructor is private, this is the only way to build the factory from outside;
     * it does no validation of its arguments.
     */
    public static AndroidSDKModule_ProvidesNotificationManagerFactory create(
            AndroidSDKModule module, Provider contextProvider) {
        return new AndroidSDKModule_ProvidesNotificationManagerFactory(module, contextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static NotificationManager providesNotificationManager(AndroidSDKModule instance,
                                                                  Context context) {
        NotificationManager manager = instance.providesNotificationManager(context);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
