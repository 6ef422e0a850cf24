/*
 * Dagger factory for ConsentsViewModel: it holds seven providers, one per constructor dependency,
 * and each get call pulls a value from every provider, casts it to its type and passes all seven
 * to newInstance, which calls the view model constructor. Because the providers are raw types,
 * only their position in create and the constructor decides which provider feeds which dependency,
 * and a mix-up compiles but fails with ClassCastException when get runs.
 */
package com.meldalio.logbook.common.consent.android.connectionflow;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentsViewModel_Factory implements Factory {
    private final Provider browserNavigatorProvider;
    private final Provider connectivityStateProvider;
    private final Provider consentManagementServiceProvider;
    private final Provider consentWebUrlProvider;
    private final Provider flowCacheProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Private, so instances come only from create.
     */
    private ConsentsViewModel_Factory(Provider browserNavigatorProvider, Provider connectivityStateProvider, Provider consentManagementServiceProvider, Provider consentWebUrlProvider, Provider flowCacheProvider, Provider syncCoordinatorProvider, Provider viewModelScopeProvider) {
        this.browserNavigatorProvider = browserNavigatorProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.consentManagementServiceProvider = consentManagementServiceProvider;
        this.consentWebUrlProvider = consentWebUrlProvider;
        this.flowCacheProvider = flowCacheProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * Takes the providers in the same order as the constructor; they are stored, not resolved, so
     * no dependency is created until get is called.
     */
    public static ConsentsViewModel_Factory create(Provider browserNavigatorProvider, Provider connectivityStateProvider, Provider consentManagementServiceProvider, Provider consentWebUrlProvider, Provider flowCacheProvider, Provider syncCoordinatorProvider, Provider viewModelScopeProvider) {
        return new ConsentsViewModel_Factory(browserNavigatorProvider, connectivityStateProvider, consentManagementServiceProvider, consentWebUrlProvider, flowCacheProvider, syncCoordinatorProvider, viewModelScopeProvider);
    }

    /**
     * Builds a view model from dependencies already in hand, with no provider lookup; its
     * parameter order matches the constructor it calls.
     */
    public static ConsentsViewModel newInstance(BrowserNavigator browserNavigator, ConnectivityStateProvider connectivityStateProvider, ConsentManagementService consentManagementService, ConsentWebUrlProvider consentWebUrlProvider, FlowCache flowCache, SyncCoordinator syncCoordinator, ViewModelScope viewModelScope) {
        return new ConsentsViewModel(browserNavigator, connectivityStateProvider, consentManagementService, consentWebUrlProvider, flowCache, syncCoordinator, viewModelScope);
    }

    /**
     * Builds a new ConsentsViewModel on every call; the factory keeps no instance of its own.
     */
    @Override
    public ConsentsViewModel get() {
        // Each provider is asked once per get, in the order of newInstance's parameters, so a
        // provider that does not cache yields new objects for every view model built.
        BrowserNavigator browserNavigator = (BrowserNavigator) this.browserNavigatorProvider.get();
        ConnectivityStateProvider connectivityStateProvider = (ConnectivityStateProvider) this.connectivityStateProvider.get();
        ConsentManagementService consentManagementService = (ConsentManagementService) this.consentManagementServiceProvider.get();
        ConsentWebUrlProvider consentWebUrlProvider = (ConsentWebUrlProvider) this.consentWebUrlProvider.get();
        FlowCache flowCache = (FlowCache) this.flowCacheProvider.get();
        SyncCoordinator syncCoordinator = (SyncCoordinator) this.syncCoordinatorProvider.get();
        ViewModelScope viewModelScope = (ViewModelScope) this.viewModelScopeProvider.get();
        return newInstance(browserNavigator, connectivityStateProvider, consentManagementService, consentWebUrlProvider, flowCache, syncCoordinator, viewModelScope);
    }
}
