package com.meldalio.logbook.common.os.permissions.bluetooth;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge;
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RequiredBluetoothPermissionsCoordinator objects for Dagger from six dependencies: the
 * required permission set, the permission check use case, the permission result bridge, the device
 * sync feature, the main navigator and a resource provider. create only stores Provider handles,
 * and nothing is resolved until get. get reads each provider, casts its value and passes all six
 * to newInstance. Every get call therefore builds a new coordinator.
 */
public final class RequiredBluetoothPermissionsCoordinator_Factory implements Factory {
    private final Provider checkPermissionUseCaseProvider;
    private final Provider deviceSyncFeatureProvider;
    private final Provider mainNavigatorProvider;
    private final Provider permissionResultBridgeProvider;
    private final Provider requiredBluetoothPermissionsProvider;
    private final Provider resourceProvider;

    /**
     * Private so that create stays the single entry point; its parameter order must match create,
     * newInstance and the positions used in get, not the alphabetical field order above.
     */
    private RequiredBluetoothPermissionsCoordinator_Factory(Provider requiredBluetoothPermissionsProvider, Provider checkPermissionUseCaseProvider, Provider permissionResultBridgeProvider, Provider deviceSyncFeatureProvider, Provider mainNavigatorProvider, Provider resourceProvider) {
        this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
        this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
        this.permissionResultBridgeProvider = permissionResultBridgeProvider;
        this.deviceSyncFeatureProvider = deviceSyncFeatureProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.resourceProvider = resourceProvider;
    }

    public static RequiredBluetoothPermissionsCoordinator_Factory create(Provider requiredBluetoothPermissionsProvider, Provider checkPermissionUseCaseProvider, Provider permissionResultBridgeProvider, Provider deviceSyncFeatureProvider, Provider mainNavigatorProvider, Provider resourceProvider) {
        return new RequiredBluetoothPermissionsCoordinator_Factory(requiredBluetoothPermissionsProvider, checkPermissionUseCaseProvider, permissionResultBridgeProvider, deviceSyncFeatureProvider, mainNavigatorProvider, resourceProvider);
    }

    /**
     * Direct construction path for callers that already hold all six dependencies.
     */
    public static RequiredBluetoothPermissionsCoordinator newInstance(RequiredBluetoothPermissions requiredBluetoothPermissions, CheckPermissionUseCase checkPermissionUseCase, PermissionResultBridge permissionResultBridge, DeviceSyncFeature deviceSyncFeature, MainNavigator mainNavigator, ResourceProvider resourceProvider) {
        return new RequiredBluetoothPermissionsCoordinator(requiredBluetoothPermissions, checkPermissionUseCase, permissionResultBridge, deviceSyncFeature, mainNavigator, resourceProvider);
    }

    @Override
    public RequiredBluetoothPermissionsCoordinator get() {
        // Each provider is read exactly once per call, left to right in constructor order. A
        // provider returning the wrong type fails its cast with ClassCastException.
        return newInstance((RequiredBluetoothPermissions) this.requiredBluetoothPermissionsProvider.get(), (CheckPermissionUseCase) this.checkPermissionUseCaseProvider.get(), (PermissionResultBridge) this.permissionResultBridgeProvider.get(), (DeviceSyncFeature) this.deviceSyncFeatureProvider.get(), (MainNavigator) this.mainNavigatorProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
