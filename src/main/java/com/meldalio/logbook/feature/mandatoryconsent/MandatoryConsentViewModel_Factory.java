/*
 * Dagger factory for MandatoryConsentViewModel that holds one provider per constructor dependency
 * and resolves all five each time get is called. newInstance builds the view model from ready
 * values, and get feeds it the provider results.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Provider;

public final class MandatoryConsentViewModel_Factory implements dagger.internal.Factory {
    /**
     * The numbered providers map by position to ConsentManagementService, ConsentWebUrlProvider,
     * the destination args provider, SyncCoordinator and ViewModelScope; create and the
     * constructor must receive them in that order.
     */
    private final Provider arg0Provider;
    private final Provider arg1Provider;
    private final Provider arg2Provider;
    private final Provider arg3Provider;
    private final Provider arg4Provider;

    private MandatoryConsentViewModel_Factory(Provider arg0Provider, Provider arg1Provider, Provider arg2Provider, Provider arg3Provider, Provider arg4Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
        this.arg3Provider = arg3Provider;
        this.arg4Provider = arg4Provider;
    }

    public static MandatoryConsentViewModel_Factory create(Provider arg0Provider, Provider arg1Provider, Provider arg2Provider, Provider arg3Provider, Provider arg4Provider) {
        return new MandatoryConsentViewModel_Factory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider);
    }

    public static MandatoryConsentViewModel newInstance(ConsentManagementService consentManagementService, ConsentWebUrlProvider consentWebUrlProvider, DestinationArgsProvider<MandatoryConsentFragment.Args> destinationArgsProvider, SyncCoordinator syncCoordinator, ViewModelScope viewModelScope) {
        return new MandatoryConsentViewModel(consentManagementService, consentWebUrlProvider, destinationArgsProvider, syncCoordinator, viewModelScope);
    }

    @Override
    public MandatoryConsentViewModel get() {
        // Each provider result is cast to the type for its position, so a provider passed in the
        // wrong slot fails here with ClassCastException and not when the factory is created.
        return newInstance((ConsentManagementService) this.arg0Provider.get(), (ConsentWebUrlProvider) this.arg1Provider.get(), (DestinationArgsProvider) this.arg2Provider.get(), (SyncCoordinator) this.arg3Provider.get(), (ViewModelScope) this.arg4Provider.get());
    }
}
