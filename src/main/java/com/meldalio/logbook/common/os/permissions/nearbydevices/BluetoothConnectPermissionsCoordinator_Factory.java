/*
 * Supplies BluetoothConnectPermissionsCoordinator instances to Dagger. The factory holds two
 * providers: one for the message view provider and one for the permission-check use case. Each get
 * call resolves both and passes them, in that order, to newInstance and the constructor.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothConnectPermissionsCoordinator_Factory implements Factory {
    /**
     * This provider is resolved first in get and must yield a
     * BluetoothConnectPermissionMessageViewProvider.
     */
    private final Provider bluetoothConnectPermissionMessageViewProvider;
    /**
     * This provider is resolved second in get and must yield a CheckPermissionUseCase.
     */
    private final Provider checkPermissionUseCaseProvider;

    private BluetoothConnectPermissionsCoordinator_Factory(Provider provider, Provider provider2) {
        this.bluetoothConnectPermissionMessageViewProvider = provider;
        this.checkPermissionUseCaseProvider = provider2;
    }

    /**
     * Both parameters are raw Provider, so a swapped pair still compiles. It then fails only when
     * get casts the resolved objects.
     */
    public static BluetoothConnectPermissionsCoordinator_Factory create(Provider provider, Provider provider2) {
        return new BluetoothConnectPermissionsCoordinator_Factory(provider, provider2);
    }

    public static BluetoothConnectPermissionsCoordinator newInstance(BluetoothConnectPermissionMessageViewProvider bluetoothConnectPermissionMessageViewProvider2, CheckPermissionUseCase checkPermissionUseCase) {
        return new BluetoothConnectPermissionsCoordinator(bluetoothConnectPermissionMessageViewProvider2, checkPermissionUseCase);
    }

    @Override
    public BluetoothConnectPermissionsCoordinator get() {
        // The cast order mirrors the constructor's parameter order: message view provider first,
        // then the use case.
        return newInstance((BluetoothConnectPermissionMessageViewProvider) this.bluetoothConnectPermissionMessageViewProvider.get(), (CheckPermissionUseCase) this.checkPermissionUseCaseProvider.get());
    }
}
