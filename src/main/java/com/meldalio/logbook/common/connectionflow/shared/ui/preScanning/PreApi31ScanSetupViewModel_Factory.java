/*
 * Builds PreApi31ScanSetupViewModel instances for Dagger. create stores seven providers, and each
 * get() takes one value from every provider, casts it to its concrete type and hands the seven to
 * newInstance, which calls the view model constructor. The static newInstance can also be called
 * directly with ready-made dependencies, which skips the providers.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.android.LocationProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.api.LocationStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The provider fields are raw, so the compiler cannot check which provider is stored where. A
 * mismatch only shows up as a ClassCastException when get() casts the value.
 */
public final class PreApi31ScanSetupViewModel_Factory implements Factory {
    private final Provider bluetoothAdapterProvider;
    private final Provider bluetoothStateChangedPublisherProvider;
    private final Provider flowCacheProvider;
    private final Provider locationProvider;
    private final Provider locationStateChangedPublisherProvider;
    private final Provider permissionUseCaseProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Parameters come in constructor-argument order (adapter, location, bluetooth publisher,
     * location publisher, permission, cache, scope), not in field declaration order, and each is
     * stored under its matching field.
     */
    private PreApi31ScanSetupViewModel_Factory(Provider bluetoothAdapterProvider, Provider locationProvider, Provider bluetoothStateChangedPublisherProvider, Provider locationStateChangedPublisherProvider, Provider permissionUseCaseProvider, Provider flowCacheProvider, Provider viewModelScopeProvider) {
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.locationProvider = locationProvider;
        this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
        this.locationStateChangedPublisherProvider = locationStateChangedPublisherProvider;
        this.permissionUseCaseProvider = permissionUseCaseProvider;
        this.flowCacheProvider = flowCacheProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * Callers must pass providers in this same positional order. Swapping, say, the two publisher
     * providers still compiles but makes get() fail at its casts.
     */
    public static PreApi31ScanSetupViewModel_Factory create(Provider bluetoothAdapterProvider, Provider locationProvider, Provider bluetoothStateChangedPublisherProvider, Provider locationStateChangedPublisherProvider, Provider permissionUseCaseProvider, Provider flowCacheProvider, Provider viewModelScopeProvider) {
        return new PreApi31ScanSetupViewModel_Factory(bluetoothAdapterProvider, locationProvider, bluetoothStateChangedPublisherProvider, locationStateChangedPublisherProvider, permissionUseCaseProvider, flowCacheProvider, viewModelScopeProvider);
    }

    public static PreApi31ScanSetupViewModel newInstance(BluetoothAdapter bluetoothAdapter, LocationProvider locationProvider, BluetoothStateChangedPublisher bluetoothStateChangedPublisher, LocationStateChangedPublisher locationStateChangedPublisher, CheckPermissionUseCase checkPermissionUseCase, FlowCache flowCache, ViewModelScope viewModelScope) {
        return new PreApi31ScanSetupViewModel(bluetoothAdapter, locationProvider, bluetoothStateChangedPublisher, locationStateChangedPublisher, checkPermissionUseCase, flowCache, viewModelScope);
    }

    @Override
    public PreApi31ScanSetupViewModel get() {
        // Every call fetches values from all seven providers and builds a new view model. Whether
        // the dependencies themselves are shared depends on how each provider is bound.
        return newInstance((BluetoothAdapter) this.bluetoothAdapterProvider.get(), (LocationProvider) this.locationProvider.get(), (BluetoothStateChangedPublisher) this.bluetoothStateChangedPublisherProvider.get(), (LocationStateChangedPublisher) this.locationStateChangedPublisherProvider.get(), (CheckPermissionUseCase) this.permissionUseCaseProvider.get(), (FlowCache) this.flowCacheProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
