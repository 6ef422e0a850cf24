/*
 * Dagger factory for DisconnectViewModel. It keeps four providers and, on each get(), reads them
 * and hands the values to newInstance, which calls the constructor. The view model receives its
 * scope, destination arguments typed to DisconnectFragment.Args, resources and the Bluetooth
 * adapter.
 */
package com.meldalio.cgm.common.cgmdisconnect;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisconnectViewModel_Factory implements Factory {
    private final Provider argsProvider;
    private final Provider bluetoothAdapterProvider;
    private final Provider resourceProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Providers are taken in constructor order: scope, args, resources, adapter. get() casts each
     * value to the type for its position. If two providers are swapped, the error appears as a
     * ClassCastException only when get() runs.
     */
    private DisconnectViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.viewModelScopeProvider = provider;
        this.argsProvider = provider2;
        this.resourceProvider = provider3;
        this.bluetoothAdapterProvider = provider4;
    }

    public static DisconnectViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new DisconnectViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static DisconnectViewModel newInstance(ViewModelScope viewModelScope, DestinationArgsProvider<DisconnectFragment.Args> destinationArgsProvider, ResourceProvider resourceProvider, BluetoothAdapter bluetoothAdapter) {
        return new DisconnectViewModel(viewModelScope, destinationArgsProvider, resourceProvider, bluetoothAdapter);
    }

    @Override
    public DisconnectViewModel get() {
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (DestinationArgsProvider) this.argsProvider.get(), (ResourceProvider) this.resourceProvider.get(), (BluetoothAdapter) this.bluetoothAdapterProvider.get());
    }
}
