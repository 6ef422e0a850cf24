package com.meldalio.logbook.common.os.permissions.bluetooth;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge;
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Wires six dependencies into a new RequiredBluetoothPermissionsCoordinator on every get(), and
 * nothing is cached between calls.
 */
public final class RequiredBluetoothPermissionsCoordinator_Factory implements d_2 {
    private final g_2 checkPermissionUseCaseProvider;
    private final g_2 deviceSyncFeatureProvider;
    private final g_2 mainNavigatorProvider;
    private final g_2 permissionResultBridgeProvider;
    private final g_2 requiredBluetoothPermissionsProvider;
    private final g_2 resourceProvider;

    /**
     * The six same-typed parameters follow the coordinator's constructor order, not the field
     * order. Swapping two still compiles, so such a slip shows up only as a ClassCastException in
     * get().
     */
    private RequiredBluetoothPermissionsCoordinator_Factory(g_2 requiredBluetoothPermissionsProvider, g_2 checkPermissionUseCaseProvider, g_2 permissionResultBridgeProvider, g_2 deviceSyncFeatureProvider, g_2 mainNavigatorProvider, g_2 resourceProvider) {
        this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
        this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
        this.permissionResultBridgeProvider = permissionResultBridgeProvider;
        this.deviceSyncFeatureProvider = deviceSyncFeatureProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.resourceProvider = resourceProvider;
    }

    public static RequiredBluetoothPermissionsCoordinator_Factory create(g_2 requiredBluetoothPermissionsProvider, g_2 checkPermissionUseCaseProvider, g_2 permissionResultBridgeProvider, g_2 deviceSyncFeatureProvider, g_2 mainNavigatorProvider, g_2 resourceProvider) {
        return new RequiredBluetoothPermissionsCoordinator_Factory(requiredBluetoothPermissionsProvider, checkPermissionUseCaseProvider, permissionResultBridgeProvider, deviceSyncFeatureProvider, mainNavigatorProvider, resourceProvider);
    }

    public static RequiredBluetoothPermissionsCoordinator newInstance(RequiredBluetoothPermissions requiredBluetoothPermissions, CheckPermissionUseCase checkPermissionUseCase, PermissionResultBridge permissionResultBridge, DeviceSyncFeature deviceSyncFeature, MainNavigator mainNavigator, ResourceProvider resourceProvider) {
        return new RequiredBluetoothPermissionsCoordinator(requiredBluetoothPermissions, checkPermissionUseCase, permissionResultBridge, deviceSyncFeature, mainNavigator, resourceProvider);
    }

    @Override
    public RequiredBluetoothPermissionsCoordinator get() {
        // Arguments are evaluated left to right, so the first mismatched cast throws before the
        // later fields' get() runs.
        return newInstance((RequiredBluetoothPermissions) this.requiredBluetoothPermissionsProvider.get(), (CheckPermissionUseCase) this.checkPermissionUseCaseProvider.get(), (PermissionResultBridge) this.permissionResultBridgeProvider.get(), (DeviceSyncFeature) this.deviceSyncFeatureProvider.get(), (MainNavigator) this.mainNavigatorProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
