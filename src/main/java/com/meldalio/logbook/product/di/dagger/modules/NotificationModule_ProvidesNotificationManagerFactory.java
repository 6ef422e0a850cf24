/*
 * Provides the Android NotificationManager. get() fetches a Context from its provider and asks the
 * stored NotificationModule instance to produce the manager from it, rejecting a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
    private final NotificationModule module;

    private final Provider<Context> contextProvider;

    public NotificationModule_ProvidesNotificationManagerFactory(NotificationModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        // The Context is looked up on every call, so which Context the manager is obtained from
        // follows that provider's binding.
        return providesNotificationManager(module, contextProvider.get());
    }

    public static NotificationModule_ProvidesNotificationManagerFactory create(
        NotificationModule module, Provider<Context> contextProvider) {
        return new NotificationModule_ProvidesNotificationManagerFactory(module, contextProvider);
    }

    public static NotificationManager providesNotificationManager(NotificationModule instance,
            Context context) {
        // Static entry point for callers that already hold the module and a Context; it applies
        // the same null check.
        return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager(context));
    }
}
