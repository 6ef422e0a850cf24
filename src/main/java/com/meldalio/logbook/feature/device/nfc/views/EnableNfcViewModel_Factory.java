package com.meldalio.logbook.feature.device.nfc.views;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Factory for EnableNfcViewModel. Every get() constructs a new view model, reading each of the
 * four providers once.
 */
public final class EnableNfcViewModel_Factory implements d_2 {
    private final g_2 viewModelScopeProvider;

    private final g_2 resourceProvider;

    private final g_2 nfcStateChangedProviderProvider;

    private final g_2 argsProvider;

    private EnableNfcViewModel_Factory(g_2 viewModelScopeProvider,
            g_2 resourceProvider,
            g_2 nfcStateChangedProviderProvider,
            g_2 argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.resourceProvider = resourceProvider;
        this.nfcStateChangedProviderProvider = nfcStateChangedProviderProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public EnableNfcViewModel get() {
        // The provider values are cast with no type check until this call. A provider yielding the
        // wrong type throws ClassCastException here, not when the factory is created.
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ResourceProvider) resourceProvider.get(),
                (NfcStateChangedProvider) nfcStateChangedProviderProvider.get(), (DestinationArgsProvider) argsProvider.get());
    }

    /**
     * Arguments are matched by position: scope, resources, NFC state, args. Swapping two of them
     * still compiles, because all four share one type.
     */
    public static EnableNfcViewModel_Factory create(g_2 viewModelScope,
            g_2 resourceProvider,
            g_2 nfcStateChangedProvider,
            g_2 argsProvider) {
        return new EnableNfcViewModel_Factory(viewModelScope, resourceProvider, nfcStateChangedProvider, argsProvider);
    }

    /**
     * The Args type parameter is erased at runtime. The raw cast in get() cannot confirm that
     * argsProvider yields EnableNfcView.Args.
     */
    public static EnableNfcViewModel newInstance(ViewModelScope viewModelScope,
            ResourceProvider resourceProvider, NfcStateChangedProvider nfcStateChangedProvider,
            DestinationArgsProvider<EnableNfcView.Args> argsProvider) {
        return new EnableNfcViewModel(viewModelScope, resourceProvider, nfcStateChangedProvider, argsProvider);
    }
}
