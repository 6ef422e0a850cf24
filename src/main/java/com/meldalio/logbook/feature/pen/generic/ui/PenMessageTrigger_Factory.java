/*
 * Assembles PenMessageTrigger for Dagger from seven dependency providers: the app activation
 * observer, device store, dispatcher provider, main navigator, pen notification trigger, NFC
 * dispatcher and message navigator. create() stores the providers. Each get() pulls one value from
 * every provider and hands them to newInstance(), which calls the PenMessageTrigger constructor in
 * the same argument order. The pen notification trigger dependency is of the type that
 * PenNotificationTrigger_Factory builds.
 */
package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.nfc.NfcDispatcher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenMessageTrigger_Factory implements Factory {
    private final Provider appActivationObserverProvider;
    private final Provider deviceStoreProvider;
    private final Provider dispatcherProvider;
    private final Provider mainNavigatorProvider;
    private final Provider messageNavigatorProvider;
    private final Provider nfcDispatcherProvider;
    private final Provider penNotificationTriggerProvider;

    /**
     * Parameter order differs from the field declaration order: the notification trigger comes
     * before the NFC dispatcher and message navigator. Every parameter is a raw Provider, so
     * passing two in swapped positions still compiles and only shows up as a ClassCastException in
     * get().
     */
    private PenMessageTrigger_Factory(Provider appActivationObserverProvider, Provider deviceStoreProvider, Provider dispatcherProvider, Provider mainNavigatorProvider, Provider penNotificationTriggerProvider, Provider nfcDispatcherProvider, Provider messageNavigatorProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.penNotificationTriggerProvider = penNotificationTriggerProvider;
        this.nfcDispatcherProvider = nfcDispatcherProvider;
        this.messageNavigatorProvider = messageNavigatorProvider;
    }

    public static PenMessageTrigger_Factory create(Provider appActivationObserverProvider, Provider deviceStoreProvider, Provider dispatcherProvider, Provider mainNavigatorProvider, Provider penNotificationTriggerProvider, Provider nfcDispatcherProvider, Provider messageNavigatorProvider) {
        return new PenMessageTrigger_Factory(appActivationObserverProvider, deviceStoreProvider, dispatcherProvider, mainNavigatorProvider, penNotificationTriggerProvider, nfcDispatcherProvider, messageNavigatorProvider);
    }

    public static PenMessageTrigger newInstance(AppActivationObserver appActivationObserver, DeviceStore deviceStore, DispatcherProvider dispatcherProvider, MainNavigator mainNavigator, PenNotificationTrigger penNotificationTrigger, NfcDispatcher nfcDispatcher, MessageNavigator messageNavigator) {
        return new PenMessageTrigger(appActivationObserver, deviceStore, dispatcherProvider, mainNavigator, penNotificationTrigger, nfcDispatcher, messageNavigator);
    }

    @Override
    public PenMessageTrigger get() {
        // Each call queries all seven providers in newInstance() parameter order. Whether the
        // trigger receives fresh or shared dependencies therefore depends on how each provider is
        // bound.
        return newInstance((AppActivationObserver) this.appActivationObserverProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (MainNavigator) this.mainNavigatorProvider.get(), (PenNotificationTrigger) this.penNotificationTriggerProvider.get(), (NfcDispatcher) this.nfcDispatcherProvider.get(), (MessageNavigator) this.messageNavigatorProvider.get());
    }
}
