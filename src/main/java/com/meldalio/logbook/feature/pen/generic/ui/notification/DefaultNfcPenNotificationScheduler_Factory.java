/*
 * Builds the notification scheduler for Dagger. The factory holds providers for a WorkManager and
 * a notification handler, and each get call asks both providers for values before it constructs a
 * new scheduler. Callers obtain the factory through create because the constructor is private.
 */
package com.meldalio.logbook.feature.pen.generic.ui.notification;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNfcPenNotificationScheduler_Factory implements Factory {
    private final Provider workManagerProvider;
    private final Provider notificationHandlerProvider;

    private DefaultNfcPenNotificationScheduler_Factory(Provider workManagerProvider, Provider notificationHandlerProvider) {
        this.workManagerProvider = workManagerProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
    }

    @Override
    public DefaultNfcPenNotificationScheduler get() {
        // The providers are raw, so their results are cast here; a provider bound to the wrong
        // type fails at this cast, not when the factory is created.
        return newInstance((WorkManager) this.workManagerProvider.get(), (ScanNfcPenRegularlyNotificationHandler) this.notificationHandlerProvider.get());
    }

    public static DefaultNfcPenNotificationScheduler_Factory create(Provider workManagerProvider, Provider notificationHandlerProvider) {
        return new DefaultNfcPenNotificationScheduler_Factory(workManagerProvider, notificationHandlerProvider);
    }

    public static DefaultNfcPenNotificationScheduler newInstance(WorkManager workManager, ScanNfcPenRegularlyNotificationHandler scanNfcPenRegularlyNotificationHandler) {
        return new DefaultNfcPenNotificationScheduler(workManager, scanNfcPenRegularlyNotificationHandler);
    }
}
