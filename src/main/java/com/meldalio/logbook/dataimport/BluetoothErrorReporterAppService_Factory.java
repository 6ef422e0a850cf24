/*
 * Builds BluetoothErrorReporterAppService instances for Dagger's object graph by constructor
 * injection. The factory keeps four providers: current time, the GATT device connection manager,
 * coroutine dispatchers and the user session. Each get() pulls one value from each provider and
 * passes them in that order to newInstance, which calls the service constructor. Because
 * newInstance uses new, every get() returns a fresh service, and sharing one instance depends on
 * how the graph scopes this factory.
 */
package com.meldalio.logbook.dataimport;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

public final class BluetoothErrorReporterAppService_Factory implements Factory<BluetoothErrorReporterAppService> {
    private final Provider<CurrentTimeProvider> currentTimeProvider;
    private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    @Override // Provider
    public BluetoothErrorReporterAppService get() {
        // Argument order must match the service constructor: time, connection manager,
        // dispatchers, then user session. Java's left-to-right evaluation also makes this the
        // order in which the providers are resolved.
        return newInstance(this.currentTimeProvider.get(), this.deviceConnectionManagerProvider.get(), this.dispatcherProvider.get(), this.userSessionProvider.get());
    }

    public BluetoothErrorReporterAppService_Factory(Provider<CurrentTimeProvider> currentTimeProvider, Provider<DeviceConnectionManager> deviceConnectionManagerProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<UserSessionProvider> userSessionProvider) {
        this.currentTimeProvider = currentTimeProvider;
        this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static BluetoothErrorReporterAppService_Factory create(Provider<CurrentTimeProvider> currentTimeProvider, Provider<DeviceConnectionManager> deviceConnectionManagerProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<UserSessionProvider> userSessionProvider) {
        return new BluetoothErrorReporterAppService_Factory(currentTimeProvider, deviceConnectionManagerProvider, dispatcherProvider, userSessionProvider);
    }

    /**
     * Values pass straight to the constructor without a null check of their own, unlike the
     * module-backed factories that call checkNotNullFromProvides.
     */
    public static BluetoothErrorReporterAppService newInstance(CurrentTimeProvider currentTimeProvider, DeviceConnectionManager deviceConnectionManager, DispatcherProvider dispatcherProvider, UserSessionProvider userSessionProvider) {
        return new BluetoothErrorReporterAppService(currentTimeProvider, deviceConnectionManager, dispatcherProvider, userSessionProvider);
    }
}
