package com.meldalio.logbook.common.os.permissions.bluetooth;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequiredBluetoothPermissionStateFlowProvider_Factory implements Factory {
    /**
     * Builds RequiredBluetoothPermissionStateFlowProvider objects for Dagger from four
     * dependencies: an app activation observer, the permission result bridge, a Bluetooth adapter
     * and the required permission set. create captures a Provider for each. Every get call pulls a
     * value from all four, casts them and passes them to newInstance, which runs the constructor.
     * Each get therefore returns a new state flow provider.
     */
    private final Provider appActivationObserverProvider;
    private final Provider bluetoothAdapterProvider;
    private final Provider permissionResultBridgeProvider;
    private final Provider requiredBluetoothPermissionsProvider;

    /**
     * Fields are listed alphabetically, but this constructor, create and newInstance all take them
     * in the order observer, bridge, adapter, permissions; keep those three in step when adding a
     * dependency.
     */
    private RequiredBluetoothPermissionStateFlowProvider_Factory(Provider appActivationObserverProvider, Provider permissionResultBridgeProvider, Provider bluetoothAdapterProvider, Provider requiredBluetoothPermissionsProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.permissionResultBridgeProvider = permissionResultBridgeProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
    }

    public static RequiredBluetoothPermissionStateFlowProvider_Factory create(Provider appActivationObserverProvider, Provider permissionResultBridgeProvider, Provider bluetoothAdapterProvider, Provider requiredBluetoothPermissionsProvider) {
        return new RequiredBluetoothPermissionStateFlowProvider_Factory(appActivationObserverProvider, permissionResultBridgeProvider, bluetoothAdapterProvider, requiredBluetoothPermissionsProvider);
    }

    /**
     * Direct construction path for callers that already hold all four dependencies.
     */
    public static RequiredBluetoothPermissionStateFlowProvider newInstance(AppActivationObserver appActivationObserver, PermissionResultBridge permissionResultBridge, BluetoothAdapter bluetoothAdapter, RequiredBluetoothPermissions requiredBluetoothPermissions) {
        return new RequiredBluetoothPermissionStateFlowProvider(appActivationObserver, permissionResultBridge, bluetoothAdapter, requiredBluetoothPermissions);
    }

    @Override
    public RequiredBluetoothPermissionStateFlowProvider get() {
        // The four casts must line up with the newInstance parameters by position; a Provider
        // bound to the wrong type fails here with ClassCastException rather than at create.
        return newInstance((AppActivationObserver) this.appActivationObserverProvider.get(), (PermissionResultBridge) this.permissionResultBridgeProvider.get(), (BluetoothAdapter) this.bluetoothAdapterProvider.get(), (RequiredBluetoothPermissions) this.requiredBluetoothPermissionsProvider.get());
    }
}
