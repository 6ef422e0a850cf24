package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pen.api.PenNotificationFactory;

import zt.d_2;
import zt.g_2;

public final class PenNotificationTrigger_Factory implements d_2 {
    private final g_2 appActivationObserverProvider;
    private final g_2 deviceStoreProvider;
    private final g_2 dispatcherProvider;
    private final g_2 historySyncProvider;
    private final g_2 penIntentFactoryProvider;
    private final g_2 penNotificationFactoryProvider;

    /**
     * The order here is deviceStore, dispatcher, appActivationObserver, notification factory,
     * intent factory, historySync, which differs from the field order. All share one type, so a
     * mix-up compiles and surfaces as a ClassCastException in get().
     */
    private PenNotificationTrigger_Factory(g_2 deviceStoreProvider, g_2 dispatcherProvider, g_2 appActivationObserverProvider, g_2 penNotificationFactoryProvider, g_2 penIntentFactoryProvider, g_2 historySyncProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.penNotificationFactoryProvider = penNotificationFactoryProvider;
        this.penIntentFactoryProvider = penIntentFactoryProvider;
        this.historySyncProvider = historySyncProvider;
    }

    public static PenNotificationTrigger_Factory create(g_2 deviceStoreProvider, g_2 dispatcherProvider, g_2 appActivationObserverProvider, g_2 penNotificationFactoryProvider, g_2 penIntentFactoryProvider, g_2 historySyncProvider) {
        return new PenNotificationTrigger_Factory(deviceStoreProvider, dispatcherProvider, appActivationObserverProvider, penNotificationFactoryProvider, penIntentFactoryProvider, historySyncProvider);
    }

    /**
     * This takes the same argument order as create, so callers can build a trigger directly from
     * instances rather than providers.
     */
    public static PenNotificationTrigger newInstance(DeviceStore deviceStore, DispatcherProvider dispatcherProvider, AppActivationObserver appActivationObserver, PenNotificationFactory penNotificationFactory, PenIntentFactory penIntentFactory, HistorySync historySync) {
        return new PenNotificationTrigger(deviceStore, dispatcherProvider, appActivationObserver, penNotificationFactory, penIntentFactory, historySync);
    }

    /**
     * Every call resolves the six providers again and constructs a new trigger.
     */
    @Override
    public PenNotificationTrigger get() {
        return newInstance((DeviceStore) this.deviceStoreProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (AppActivationObserver) this.appActivationObserverProvider.get(), (PenNotificationFactory) this.penNotificationFactoryProvider.get(), (PenIntentFactory) this.penIntentFactoryProvider.get(), (HistorySync) this.historySyncProvider.get());
    }
}
