/*
 * Creates ConsentManagementViewModel instances for Dagger from ten providers kept in fields.
 * create() stores the providers. get() resolves each one once per call and hands the ten results
 * to newInstance(), which invokes the view model constructor with them in the same order.
 * newInstance() accepts values that are already resolved and needs no factory. The factory keeps
 * no other state, so every get() constructs a new view model object. Whether the dependencies
 * themselves are shared depends on how each provider is bound.
 */
package com.meldalio.logbook.feature.consentmanagement;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.crossmodulenavigation.ContactSupportNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentManagementViewModel_Factory implements Factory {
    private final Provider consentManagementServiceProvider;
    private final Provider contactSupportNavigatorProvider;
    /**
     * Named after the dependency it yields, a ConnectivityStateProvider, so this field is a
     * provider of a provider. The same holds for resourceProvider and userSessionProvider.
     */
    private final Provider connectivityStateProvider;
    private final Provider destinationArgsProvider;
    private final Provider enabledFeatureProvider;
    private final Provider localDateFormatterProvider;
    private final Provider resourceProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider userSessionProvider;
    private final Provider viewModelScopeProvider;

    /**
     * The constructor is private, so instances come only through create(). Each provider lands in
     * the field named for the dependency at the same position in newInstance().
     */
    private ConsentManagementViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.consentManagementServiceProvider = provider;
        this.contactSupportNavigatorProvider = provider2;
        this.connectivityStateProvider = provider3;
        this.destinationArgsProvider = provider4;
        this.enabledFeatureProvider = provider5;
        this.localDateFormatterProvider = provider6;
        this.resourceProvider = provider7;
        this.syncCoordinatorProvider = provider8;
        this.userSessionProvider = provider9;
        this.viewModelScopeProvider = provider10;
    }

    /**
     * Argument order must match the field assignments: service, contact support navigator,
     * connectivity, destination args, enabled features, date formatter, resources, sync
     * coordinator, user session, scope. All are raw Provider, so a
     * mix-up is only caught when get() casts.
     */
    public static ConsentManagementViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new ConsentManagementViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * The destination args parameter is typed to ConsentManagementFragment.Args, which ties this
     * view model to that fragment's destination arguments.
     */
    public static ConsentManagementViewModel newInstance(ConsentManagementService consentManagementService, ContactSupportNavigator contactSupportNavigator, ConnectivityStateProvider connectivityStateProvider, DestinationArgsProvider<ConsentManagementFragment.Args> destinationArgsProvider, EnabledFeatureProvider enabledFeatureProvider, LocalDateFormatter localDateFormatter, ResourceProvider resourceProvider, SyncCoordinator syncCoordinator, UserSessionProvider userSessionProvider, ViewModelScope viewModelScope) {
        return new ConsentManagementViewModel(consentManagementService, contactSupportNavigator, connectivityStateProvider, destinationArgsProvider, enabledFeatureProvider, localDateFormatter, resourceProvider, syncCoordinator, userSessionProvider, viewModelScope);
    }

    @Override // dagger.internal.Provider
    public ConsentManagementViewModel get() {
        // Providers are queried left to right in field order, so any side effects of their get()
        // calls happen in that order. The DestinationArgsProvider cast is unchecked for its
        // generic type, so a provider of a different Args type is not caught by this cast.
        return newInstance((ConsentManagementService) this.consentManagementServiceProvider.get(), (ContactSupportNavigator) this.contactSupportNavigatorProvider.get(), (ConnectivityStateProvider) this.connectivityStateProvider.get(), (DestinationArgsProvider) this.destinationArgsProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (LocalDateFormatter) this.localDateFormatterProvider.get(), (ResourceProvider) this.resourceProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
