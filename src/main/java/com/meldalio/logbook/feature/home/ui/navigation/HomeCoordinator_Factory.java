/*
 * Dagger factory for HomeCoordinator that keeps one provider for each of its nine constructor
 * dependencies. create only stores the providers and resolves none of them. get resolves every
 * provider in a fixed order and passes the results to newInstance, which calls the HomeCoordinator
 * constructor. Because newInstance is static and typed, it can also build a coordinator from
 * ready-made dependencies without any providers.
 */
package com.meldalio.logbook.feature.home.ui.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.boluscalculator.navigation.ShowBcEnabledDialog;
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionCoordinatorArgs;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionsCoordinator;
import com.meldalio.logbook.feature.home.ui.usecases.GetScreenToLaunchOnTopOfHomeUseCase;
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeCoordinator_Factory implements Factory {
    private final Provider enabledFeatureProvider;
    private final Provider penNavigationIntentCreatorProvider;
    private final Provider requestBluetoothPermissionBridgeProvider;
    /**
     * This provider supplies the CoordinatorDestination for
     * RequiredBluetoothPermissionsCoordinator with RequiredBluetoothPermissionCoordinatorArgs, and
     * get casts its value to the raw CoordinatorDestination type.
     */
    private final Provider nearbyDevicesCoordinatorProvider;
    private final Provider showBcEnabledDialogProvider;
    private final Provider cgmGroundControlProvider;
    private final Provider getScreenToLaunchOnTopOfHomeUseCaseProvider;
    /**
     * The field and the type it supplies share the name
     * IgnoreBatteryOptimizationDestinationProvider, so in get the this prefix marks the field, and
     * the cast goes to the type.
     */
    private final Provider ignoreBatteryOptimizationDestinationProvider;
    private final Provider dispatcherProvider;

    /**
     * The argument order here, in create and in newInstance must line up. Every parameter is a raw
     * Provider, so swapping two still compiles, and the mistake surfaces only when get casts the
     * resolved values.
     */
    private HomeCoordinator_Factory(Provider enabledFeatureProvider, Provider penNavigationIntentCreatorProvider, Provider requestBluetoothPermissionBridgeProvider, Provider nearbyDevicesCoordinatorProvider, Provider showBcEnabledDialogProvider, Provider cgmGroundControlProvider, Provider getScreenToLaunchOnTopOfHomeUseCaseProvider, Provider ignoreBatteryOptimizationDestinationProvider, Provider dispatcherProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.penNavigationIntentCreatorProvider = penNavigationIntentCreatorProvider;
        this.requestBluetoothPermissionBridgeProvider = requestBluetoothPermissionBridgeProvider;
        this.nearbyDevicesCoordinatorProvider = nearbyDevicesCoordinatorProvider;
        this.showBcEnabledDialogProvider = showBcEnabledDialogProvider;
        this.cgmGroundControlProvider = cgmGroundControlProvider;
        this.getScreenToLaunchOnTopOfHomeUseCaseProvider = getScreenToLaunchOnTopOfHomeUseCaseProvider;
        this.ignoreBatteryOptimizationDestinationProvider = ignoreBatteryOptimizationDestinationProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static HomeCoordinator_Factory create(Provider enabledFeatureProvider, Provider penNavigationIntentCreatorProvider, Provider requestBluetoothPermissionBridgeProvider, Provider nearbyDevicesCoordinatorProvider, Provider showBcEnabledDialogProvider, Provider cgmGroundControlProvider, Provider getScreenToLaunchOnTopOfHomeUseCaseProvider, Provider ignoreBatteryOptimizationDestinationProvider, Provider dispatcherProvider) {
        return new HomeCoordinator_Factory(enabledFeatureProvider, penNavigationIntentCreatorProvider, requestBluetoothPermissionBridgeProvider, nearbyDevicesCoordinatorProvider, showBcEnabledDialogProvider, cgmGroundControlProvider, getScreenToLaunchOnTopOfHomeUseCaseProvider, ignoreBatteryOptimizationDestinationProvider, dispatcherProvider);
    }

    /**
     * Each argument goes to the HomeCoordinator constructor in the same position, with no checks
     * here, so a null argument reaches the constructor unchanged.
     */
    public static HomeCoordinator newInstance(EnabledFeatureProvider enabledFeatureProvider, PenNavigationIntentCreator penNavigationIntentCreator, RequestBluetoothPermissionBridge requestBluetoothPermissionBridge, CoordinatorDestination<RequiredBluetoothPermissionsCoordinator, RequiredBluetoothPermissionCoordinatorArgs> coordinatorDestination, ShowBcEnabledDialog showBcEnabledDialog, CgmGroundControl cgmGroundControl, GetScreenToLaunchOnTopOfHomeUseCase getScreenToLaunchOnTopOfHomeUseCase, IgnoreBatteryOptimizationDestinationProvider ignoreBatteryOptimizationDestinationProvider, DispatcherProvider dispatcherProvider) {
        return new HomeCoordinator(enabledFeatureProvider, penNavigationIntentCreator, requestBluetoothPermissionBridge, coordinatorDestination, showBcEnabledDialog, cgmGroundControl, getScreenToLaunchOnTopOfHomeUseCase, ignoreBatteryOptimizationDestinationProvider, dispatcherProvider);
    }

    @Override
    public HomeCoordinator get() {
        // Every provider's get runs on each call, so whether a dependency is shared or new depends
        // on how that provider was built and not on this factory. A provider that returns the
        // wrong type fails here with ClassCastException.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (PenNavigationIntentCreator) this.penNavigationIntentCreatorProvider.get(), (RequestBluetoothPermissionBridge) this.requestBluetoothPermissionBridgeProvider.get(), (CoordinatorDestination) this.nearbyDevicesCoordinatorProvider.get(), (ShowBcEnabledDialog) this.showBcEnabledDialogProvider.get(), (CgmGroundControl) this.cgmGroundControlProvider.get(), (GetScreenToLaunchOnTopOfHomeUseCase) this.getScreenToLaunchOnTopOfHomeUseCaseProvider.get(), (IgnoreBatteryOptimizationDestinationProvider) this.ignoreBatteryOptimizationDestinationProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
