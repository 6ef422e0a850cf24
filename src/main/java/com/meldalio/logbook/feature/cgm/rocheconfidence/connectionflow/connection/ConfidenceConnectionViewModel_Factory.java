/*
 * Builds ConfidenceConnectionViewModel instances for Dagger. The constructor only stores four
 * providers. Each call to get() resolves them in this order: device store, Bluetooth state
 * publisher, view-model scope, flow cache. It then hands the results to newInstance, which calls
 * the view model's constructor. create is a static shorthand for the constructor, and newInstance
 * can also be called directly with ready objects, skipping the providers.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ConfidenceConnectionViewModel_Factory implements Factory<ConfidenceConnectionViewModel> {
    /**
     * Providers are held unresolved, so no dependency is built until get() runs, and a failing
     * provider throws only from get().
     */
    private final Provider<DeviceStore> deviceStoreProvider;

    private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

    private final Provider<ViewModelScope> viewModelScopeProvider;

    private final Provider<FlowCache> flowCacheProvider;

    public ConfidenceConnectionViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
            Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
            Provider<ViewModelScope> viewModelScopeProvider,
            Provider<FlowCache> flowCacheProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.flowCacheProvider = flowCacheProvider;
    }

    @Override
    public ConfidenceConnectionViewModel get() {
        // Nothing is cached here: every call asks all four providers again, so whether
        // dependencies are shared is decided by those providers' bindings. Values are passed on
        // unchecked, null included.
        return newInstance(deviceStoreProvider.get(), bluetoothStateChangedPublisherProvider.get(), viewModelScopeProvider.get(), flowCacheProvider.get());
    }

    public static ConfidenceConnectionViewModel_Factory create(
            Provider<DeviceStore> deviceStoreProvider,
            Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
            Provider<ViewModelScope> viewModelScopeProvider,
            Provider<FlowCache> flowCacheProvider) {
        return new ConfidenceConnectionViewModel_Factory(deviceStoreProvider, bluetoothStateChangedPublisherProvider, viewModelScopeProvider, flowCacheProvider);
    }

    public static ConfidenceConnectionViewModel newInstance(DeviceStore deviceStore,
            BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
            ViewModelScope viewModelScope, FlowCache flowCache) {
        // Arguments are matched by position, so this call must follow the view model constructor's
        // parameter order.
        return new ConfidenceConnectionViewModel(deviceStore, bluetoothStateChangedPublisher, viewModelScope, flowCache);
    }
}
