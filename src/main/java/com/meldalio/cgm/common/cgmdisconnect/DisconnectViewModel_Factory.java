package com.meldalio.cgm.common.cgmdisconnect;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class DisconnectViewModel_Factory implements d_2 {
    private final g_2 argsProvider;
    private final g_2 bluetoothAdapterProvider;
    private final g_2 resourceProvider;
    private final g_2 viewModelScopeProvider;

    /**
     * Provider order is scope, args, resources, Bluetooth adapter, matching newInstance. A
     * different order in create() surfaces as a ClassCastException only when get() runs.
     */
    private DisconnectViewModel_Factory(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4) {
        this.viewModelScopeProvider = provider;
        this.argsProvider = provider2;
        this.resourceProvider = provider3;
        this.bluetoothAdapterProvider = provider4;
    }

    public static DisconnectViewModel_Factory create(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4) {
        return new DisconnectViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static DisconnectViewModel newInstance(ViewModelScope viewModelScope, DestinationArgsProvider<DisconnectFragment.Args> destinationArgsProvider, ResourceProvider resourceProvider, BluetoothAdapter bluetoothAdapter) {
        return new DisconnectViewModel(viewModelScope, destinationArgsProvider, resourceProvider, bluetoothAdapter);
    }

    @Override
    public DisconnectViewModel get() {
        // The raw cast cannot check the Args type parameter, so only the DestinationArgsProvider
        // type itself is verified here. Each call builds a new view model.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (DestinationArgsProvider) this.argsProvider.get(), (ResourceProvider) this.resourceProvider.get(), (BluetoothAdapter) this.bluetoothAdapterProvider.get());
    }
}
