/*
 * Dagger factory for EnableNfcViewModel that keeps four providers. On each get it fetches the
 * view-model scope, the resources, the NFC state-change source and the destination args, then
 * builds a new view model through newInstance.
 */
package com.meldalio.logbook.feature.device.nfc.views;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableNfcViewModel_Factory implements Factory {
    private final Provider viewModelScopeProvider;

    private final Provider resourceProvider;

    private final Provider nfcStateChangedProviderProvider;

    private final Provider argsProvider;

    /**
     * Private; create is the way to build one, and it only stores the providers without calling
     * them.
     */
    private EnableNfcViewModel_Factory(Provider viewModelScopeProvider,
            Provider resourceProvider,
            Provider nfcStateChangedProviderProvider,
            Provider argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.resourceProvider = resourceProvider;
        this.nfcStateChangedProviderProvider = nfcStateChangedProviderProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public EnableNfcViewModel get() {
        // The argument order matches the view model's constructor: scope, resources, NFC state
        // source, args. A provider that returns the wrong type throws ClassCastException at its
        // cast.
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ResourceProvider) resourceProvider.get(),
                (NfcStateChangedProvider) nfcStateChangedProviderProvider.get(), (DestinationArgsProvider) argsProvider.get());
    }

    public static EnableNfcViewModel_Factory create(Provider viewModelScope,
            Provider resourceProvider,
            Provider nfcStateChangedProvider,
            Provider argsProvider) {
        return new EnableNfcViewModel_Factory(viewModelScope, resourceProvider, nfcStateChangedProvider, argsProvider);
    }

    /**
     * Can also be called directly with ready dependencies; the args provider must supply
     * EnableNfcView.Args.
     */
    public static EnableNfcViewModel newInstance(ViewModelScope viewModelScope,
            ResourceProvider resourceProvider, NfcStateChangedProvider nfcStateChangedProvider,
            DestinationArgsProvider<EnableNfcView.Args> argsProvider) {
        return new EnableNfcViewModel(viewModelScope, resourceProvider, nfcStateChangedProvider, argsProvider);
    }
}
