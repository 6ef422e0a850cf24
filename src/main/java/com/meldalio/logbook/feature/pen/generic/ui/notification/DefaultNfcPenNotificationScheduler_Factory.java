package com.meldalio.logbook.feature.pen.generic.ui.notification;

import u8.q0_2;

import zt.d_2;
import zt.g_2;

public final class DefaultNfcPenNotificationScheduler_Factory implements d_2 {
    private final g_2 workManagerProvider;
    private final g_2 notificationHandlerProvider;

    private DefaultNfcPenNotificationScheduler_Factory(g_2 workManagerProvider, g_2 notificationHandlerProvider) {
        this.workManagerProvider = workManagerProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
    }

    /**
     * Each get() asks both providers again and builds a new scheduler, because this factory caches
     * nothing.
     */
    @Override
    public DefaultNfcPenNotificationScheduler get() {
        return newInstance((q0_2) this.workManagerProvider.get(), (ScanNfcPenRegularlyNotificationHandler) this.notificationHandlerProvider.get());
    }

    /**
     * This only stores the providers. Nothing is resolved until get() runs.
     */
    public static DefaultNfcPenNotificationScheduler_Factory create(g_2 workManagerProvider, g_2 notificationHandlerProvider) {
        return new DefaultNfcPenNotificationScheduler_Factory(workManagerProvider, notificationHandlerProvider);
    }

    /**
     * This bypasses the providers, so callers pass the dependencies directly.
     */
    public static DefaultNfcPenNotificationScheduler newInstance(q0_2 workManager, ScanNfcPenRegularlyNotificationHandler scanNfcPenRegularlyNotificationHandler) {
        return new DefaultNfcPenNotificationScheduler(workManager, scanNfcPenRegularlyNotificationHandler);
    }
}
