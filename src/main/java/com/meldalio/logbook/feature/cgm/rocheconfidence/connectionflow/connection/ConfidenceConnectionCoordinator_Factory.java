/*
 * Builds ConfidenceConnectionCoordinator through Dagger from seven providers: main navigation, the
 * shared scan-setup coordinator, coroutine dispatchers, Bluetooth state change events, the device
 * store, the views factory for the connection screens, and CgmGroundControl. create only stores
 * the providers. get resolves each of them and passes the results to newInstance, which calls the
 * constructor in the same fixed order. Callers that already own the dependencies can call
 * newInstance directly.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceConnectionCoordinator_Factory implements Factory<ConfidenceConnectionCoordinator> {
    /**
     * Fields are listed alphabetically, and the constructor assigns each one by name, so field
     * order has no effect on wiring.
     */
    private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;
    private final Provider<CgmGroundControl> cgmGroundControlProvider;
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<MainNavigator> mainNavigatorProvider;
    private final Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider;
    private final Provider<ConfidenceConnectionViewsFactory> viewsFactoryProvider;

    /**
     * The seven parameter types are all distinct, so passing providers to create in the wrong
     * order is a compile error, not a silent miswire.
     */
    private ConfidenceConnectionCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider, Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider, Provider<DeviceStore> deviceStoreProvider, Provider<ConfidenceConnectionViewsFactory> viewsFactoryProvider, Provider<CgmGroundControl> cgmGroundControlProvider) {
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.scanSetupCoordinatorProvider = scanSetupCoordinatorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.viewsFactoryProvider = viewsFactoryProvider;
        this.cgmGroundControlProvider = cgmGroundControlProvider;
    }

    public static ConfidenceConnectionCoordinator_Factory create(Provider<MainNavigator> mainNavigatorProvider, Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider, Provider<DeviceStore> deviceStoreProvider, Provider<ConfidenceConnectionViewsFactory> viewsFactoryProvider, Provider<CgmGroundControl> cgmGroundControlProvider) {
        return new ConfidenceConnectionCoordinator_Factory(mainNavigatorProvider, scanSetupCoordinatorProvider, dispatcherProvider, bluetoothStateChangedPublisherProvider, deviceStoreProvider, viewsFactoryProvider, cgmGroundControlProvider);
    }

    /**
     * The order here mirrors the coordinator constructor: navigator, scan setup, dispatchers,
     * Bluetooth publisher, device store, views factory, CgmGroundControl.
     */
    public static ConfidenceConnectionCoordinator newInstance(MainNavigator mainNavigator, ScanSetupCoordinator scanSetupCoordinator, DispatcherProvider dispatcherProvider, BluetoothStateChangedPublisher bluetoothStateChangedPublisher, DeviceStore deviceStore, ConfidenceConnectionViewsFactory confidenceConnectionViewsFactory, CgmGroundControl cgmGroundControl) {
        return new ConfidenceConnectionCoordinator(mainNavigator, scanSetupCoordinator, dispatcherProvider, bluetoothStateChangedPublisher, deviceStore, confidenceConnectionViewsFactory, cgmGroundControl);
    }

    @Override // dagger.internal.Provider
    public ConfidenceConnectionCoordinator get() {
        // Every dependency is resolved again on each call. A provider that returns new objects
        // gives each coordinator its own copies. A provider that throws stops construction before
        // the constructor runs.
        return newInstance(this.mainNavigatorProvider.get(), this.scanSetupCoordinatorProvider.get(), this.dispatcherProvider.get(), this.bluetoothStateChangedPublisherProvider.get(), this.deviceStoreProvider.get(), this.viewsFactoryProvider.get(), this.cgmGroundControlProvider.get());
    }
}
