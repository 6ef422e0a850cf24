/*
 * Assembles PenNotificationTrigger for Dagger from six providers: the device store, dispatcher
 * provider, app activation observer, pen notification factory, pen intent factory and history
 * sync. create() captures the providers once, and get() resolves each of them on every call before
 * passing the values to the PenNotificationTrigger constructor through newInstance().
 */
package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pen.api.PenNotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenNotificationTrigger_Factory implements Factory {
    private final Provider appActivationObserverProvider;
    private final Provider deviceStoreProvider;
    private final Provider dispatcherProvider;
    private final Provider historySyncProvider;
    private final Provider penIntentFactoryProvider;
    private final Provider penNotificationFactoryProvider;

    /**
     * The positional order here is device store, dispatcher, activation observer, notification
     * factory, intent factory, history sync, unlike the alphabetical field order. create(),
     * newInstance() and get() all keep this sequence, and because the providers are untyped, a
     * mismatch is caught only by the casts in get().
     */
    private PenNotificationTrigger_Factory(Provider deviceStoreProvider, Provider dispatcherProvider, Provider appActivationObserverProvider, Provider penNotificationFactoryProvider, Provider penIntentFactoryProvider, Provider historySyncProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.penNotificationFactoryProvider = penNotificationFactoryProvider;
        this.penIntentFactoryProvider = penIntentFactoryProvider;
        this.historySyncProvider = historySyncProvider;
    }

    public static PenNotificationTrigger_Factory create(Provider deviceStoreProvider, Provider dispatcherProvider, Provider appActivationObserverProvider, Provider penNotificationFactoryProvider, Provider penIntentFactoryProvider, Provider historySyncProvider) {
        return new PenNotificationTrigger_Factory(deviceStoreProvider, dispatcherProvider, appActivationObserverProvider, penNotificationFactoryProvider, penIntentFactoryProvider, historySyncProvider);
    }

    /**
     * Lets callers that already hold all six dependencies build the trigger without any provider
     * lookup.
     */
    public static PenNotificationTrigger newInstance(DeviceStore deviceStore, DispatcherProvider dispatcherProvider, AppActivationObserver appActivationObserver, PenNotificationFactory penNotificationFactory, PenIntentFactory penIntentFactory, HistorySync historySync) {
        return new PenNotificationTrigger(deviceStore, dispatcherProvider, appActivationObserver, penNotificationFactory, penIntentFactory, historySync);
    }

    @Override
    public PenNotificationTrigger get() {
        return newInstance((DeviceStore) this.deviceStoreProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (AppActivationObserver) this.appActivationObserverProvider.get(), (PenNotificationFactory) this.penNotificationFactoryProvider.get(), (PenIntentFactory) this.penIntentFactoryProvider.get(), (HistorySync) this.historySyncProvider.get());
    }
}
