package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.nfc.NfcDispatcher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator;

import zt.d_2;
import zt.g_2;

public final class PenMessageTrigger_Factory implements d_2 {
    private final g_2 appActivationObserverProvider;
    private final g_2 deviceStoreProvider;
    private final g_2 dispatcherProvider;
    private final g_2 mainNavigatorProvider;
    private final g_2 messageNavigatorProvider;
    private final g_2 nfcDispatcherProvider;
    private final g_2 penNotificationTriggerProvider;

    /**
     * The parameters arrive in a different order from the field declarations. Every provider has
     * the same type, so a swapped argument still compiles and only fails at the casts in get().
     */
    private PenMessageTrigger_Factory(g_2 appActivationObserverProvider, g_2 deviceStoreProvider, g_2 dispatcherProvider, g_2 mainNavigatorProvider, g_2 penNotificationTriggerProvider, g_2 nfcDispatcherProvider, g_2 messageNavigatorProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.penNotificationTriggerProvider = penNotificationTriggerProvider;
        this.nfcDispatcherProvider = nfcDispatcherProvider;
        this.messageNavigatorProvider = messageNavigatorProvider;
    }

    /**
     * create and newInstance share this argument order: penNotificationTrigger comes before
     * nfcDispatcher, and messageNavigator comes last. Callers must keep this order.
     */
    public static PenMessageTrigger_Factory create(g_2 appActivationObserverProvider, g_2 deviceStoreProvider, g_2 dispatcherProvider, g_2 mainNavigatorProvider, g_2 penNotificationTriggerProvider, g_2 nfcDispatcherProvider, g_2 messageNavigatorProvider) {
        return new PenMessageTrigger_Factory(appActivationObserverProvider, deviceStoreProvider, dispatcherProvider, mainNavigatorProvider, penNotificationTriggerProvider, nfcDispatcherProvider, messageNavigatorProvider);
    }

    public static PenMessageTrigger newInstance(AppActivationObserver appActivationObserver, DeviceStore deviceStore, DispatcherProvider dispatcherProvider, MainNavigator mainNavigator, PenNotificationTrigger penNotificationTrigger, NfcDispatcher nfcDispatcher, MessageNavigator messageNavigator) {
        return new PenMessageTrigger(appActivationObserver, deviceStore, dispatcherProvider, mainNavigator, penNotificationTrigger, nfcDispatcher, messageNavigator);
    }

    /**
     * All seven providers are resolved on each call and a fresh trigger is returned. Nothing is
     * cached here.
     */
    @Override
    public PenMessageTrigger get() {
        return newInstance((AppActivationObserver) this.appActivationObserverProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (MainNavigator) this.mainNavigatorProvider.get(), (PenNotificationTrigger) this.penNotificationTriggerProvider.get(), (NfcDispatcher) this.nfcDispatcherProvider.get(), (MessageNavigator) this.messageNavigatorProvider.get());
    }
}
