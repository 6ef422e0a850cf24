package com.meldalio.logbook.product.di;

import android.app.NotificationManager;
import android.content.Context;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks the context provider again and calls the module anew; this class keeps no
 * NotificationManager.
 */
public final class AndroidSDKModule_ProvidesNotificationManagerFactory implements d_2 {
    private final AndroidSDKModule module;

    private final g_2 contextProvider;

    private AndroidSDKModule_ProvidesNotificationManagerFactory(AndroidSDKModule module,
                                                                g_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        // The provider must yield a Context, or this cast throws ClassCastException.
        return providesNotificationManager(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesNotificationManagerFactory create(
            AndroidSDKModule module, g_2 contextProvider) {
        return new AndroidSDKModule_ProvidesNotificationManagerFactory(module, contextProvider);
    }

    /**
     * This is static so a given module and Context can take this path without a provider.
     */
    public static NotificationManager providesNotificationManager(AndroidSDKModule instance,
                                                                  Context context) {
        NotificationManager manager = instance.providesNotificationManager(context);
        b_2.j(manager);
        return manager;
    }
}
