/*
 * Provides a NotificationIdFactory by calling providesNotificationIdFactory on a
 * NotificationModule instance held by the factory. It has no other dependencies.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.notification.helper.NotificationIdFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvidesNotificationIdFactoryFactory implements Factory<NotificationIdFactory> {
    /**
     * The module object itself is stored, not a Provider, so every get() calls the method on this
     * one instance.
     */
    private final NotificationModule module;

    public NotificationModule_ProvidesNotificationIdFactoryFactory(NotificationModule module) {
        this.module = module;
    }

    @Override
    public NotificationIdFactory get() {
        return providesNotificationIdFactory(module);
    }

    public static NotificationModule_ProvidesNotificationIdFactoryFactory create(
        NotificationModule module) {
        return new NotificationModule_ProvidesNotificationIdFactoryFactory(module);
    }

    public static NotificationIdFactory providesNotificationIdFactory(NotificationModule instance) {
        // Throws if the module method returns null, and otherwise returns its result unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providesNotificationIdFactory());
    }
}
