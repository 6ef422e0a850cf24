package com.meldalio.logbook.common.os.permissions.bluetooth;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge;

import zt.d_2;
import zt.g_2;

public final class RequiredBluetoothPermissionStateFlowProvider_Factory implements d_2 {
    private final g_2 appActivationObserverProvider;
    private final g_2 bluetoothAdapterProvider;
    private final g_2 permissionResultBridgeProvider;
    private final g_2 requiredBluetoothPermissionsProvider;

    /**
     * Argument order here differs from the field declarations and must match newInstance and the
     * target constructor. All four parameters share a type, so a swap compiles and fails only at
     * the casts in get().
     */
    private RequiredBluetoothPermissionStateFlowProvider_Factory(g_2 appActivationObserverProvider, g_2 permissionResultBridgeProvider, g_2 bluetoothAdapterProvider, g_2 requiredBluetoothPermissionsProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.permissionResultBridgeProvider = permissionResultBridgeProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
    }

    public static RequiredBluetoothPermissionStateFlowProvider_Factory create(g_2 appActivationObserverProvider, g_2 permissionResultBridgeProvider, g_2 bluetoothAdapterProvider, g_2 requiredBluetoothPermissionsProvider) {
        return new RequiredBluetoothPermissionStateFlowProvider_Factory(appActivationObserverProvider, permissionResultBridgeProvider, bluetoothAdapterProvider, requiredBluetoothPermissionsProvider);
    }

    public static RequiredBluetoothPermissionStateFlowProvider newInstance(AppActivationObserver appActivationObserver, PermissionResultBridge permissionResultBridge, BluetoothAdapter bluetoothAdapter, RequiredBluetoothPermissions requiredBluetoothPermissions) {
        return new RequiredBluetoothPermissionStateFlowProvider(appActivationObserver, permissionResultBridge, bluetoothAdapter, requiredBluetoothPermissions);
    }

    @Override
    public RequiredBluetoothPermissionStateFlowProvider get() {
        // Each call pulls all four values again and builds a new
        // RequiredBluetoothPermissionStateFlowProvider. A wrong-typed value throws
        // ClassCastException here.
        return newInstance((AppActivationObserver) this.appActivationObserverProvider.get(), (PermissionResultBridge) this.permissionResultBridgeProvider.get(), (BluetoothAdapter) this.bluetoothAdapterProvider.get(), (RequiredBluetoothPermissions) this.requiredBluetoothPermissionsProvider.get());
    }
}
