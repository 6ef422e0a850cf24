/*
 * Creates ConnectionListViewModel instances for Dagger from six providers held in fields. create()
 * stores the providers, and get() asks each one for a single value and passes the six values to
 * newInstance(), which calls the view model constructor directly. newInstance() takes dependencies
 * that are already resolved and needs no factory instance.
 */
package com.meldalio.logbook.feature.connectionlist;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.connectionlist.provider.GetAllConnectionListItemsUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionListViewModel_Factory implements Factory {
    private final Provider getAllConnectionListItemsUseCaseProvider;
    private final Provider destinationArgsProvider;
    private final Provider resourceProvider;
    private final Provider viewModelScopeProvider;
    private final Provider deviceStoreProvider;
    private final Provider dismissedCardsStoreProvider;

    /**
     * Parameters map by position: provider is the use case, provider2 the destination args,
     * provider3 resources, provider4 the scope, provider5 the device store and provider6 the
     * dismissed-cards store.
     */
    private ConnectionListViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.getAllConnectionListItemsUseCaseProvider = provider;
        this.destinationArgsProvider = provider2;
        this.resourceProvider = provider3;
        this.viewModelScopeProvider = provider4;
        this.deviceStoreProvider = provider5;
        this.dismissedCardsStoreProvider = provider6;
    }

    public static ConnectionListViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new ConnectionListViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static ConnectionListViewModel newInstance(GetAllConnectionListItemsUseCase getAllConnectionListItemsUseCase, ComposeDestinationArgsProvider<ConnectionListScreen.Args> composeDestinationArgsProvider, ResourceProvider resourceProvider, ViewModelScope viewModelScope, DeviceStore deviceStore, DismissedCardsStore dismissedCardsStore) {
        return new ConnectionListViewModel(getAllConnectionListItemsUseCase, composeDestinationArgsProvider, resourceProvider, viewModelScope, deviceStore, dismissedCardsStore);
    }

    @Override // dagger.internal.Provider
    public ConnectionListViewModel get() {
        // Providers are called left to right in constructor order, once per get(). Each raw result
        // is cast to its parameter type, so a provider registered at the wrong position only fails
        // here with a ClassCastException. The ComposeDestinationArgsProvider cast does not check
        // its Args type argument.
        return newInstance((GetAllConnectionListItemsUseCase) this.getAllConnectionListItemsUseCaseProvider.get(), (ComposeDestinationArgsProvider) this.destinationArgsProvider.get(), (ResourceProvider) this.resourceProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (DismissedCardsStore) this.dismissedCardsStoreProvider.get());
    }
}
