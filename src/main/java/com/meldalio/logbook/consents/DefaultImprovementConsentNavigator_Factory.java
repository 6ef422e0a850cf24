/*
 * Builds DefaultImprovementConsentNavigator objects for Dagger from five collaborators: a
 * BrowserNavigator, a ConnectivityStateProvider, the ConsentManagementService, a
 * ConsentWebUrlProvider and a SyncCoordinator. Each provider is stored at construction and
 * resolved only when get() runs, so creating the factory creates none of the dependencies. get()
 * resolves all five in declaration order and hands them to newInstance(), which calls the
 * navigator's constructor in the same order. create() is the static way to build the factory
 * itself.
 */
package com.meldalio.logbook.consents;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultImprovementConsentNavigator_Factory implements Factory<DefaultImprovementConsentNavigator> {
  private final Provider<BrowserNavigator> browserNavigatorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<ConsentWebUrlProvider> consentWebUrlProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public DefaultImprovementConsentNavigator_Factory(
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public DefaultImprovementConsentNavigator get() {
    // Every call constructs a new navigator and calls get() once on each of the five providers. If
    // any provider's get() throws, the exception propagates and no navigator is built.
    return newInstance(browserNavigatorProvider.get(), connectivityStateProvider.get(), consentManagementServiceProvider.get(), consentWebUrlProvider.get(), syncCoordinatorProvider.get());
  }

  public static DefaultImprovementConsentNavigator_Factory create(
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new DefaultImprovementConsentNavigator_Factory(browserNavigatorProvider, connectivityStateProvider, consentManagementServiceProvider, consentWebUrlProvider, syncCoordinatorProvider);
  }

  public static DefaultImprovementConsentNavigator newInstance(BrowserNavigator browserNavigator,
      ConnectivityStateProvider connectivityStateProvider,
      ConsentManagementService consentManagementService,
      ConsentWebUrlProvider consentWebUrlProvider, SyncCoordinator syncCoordinator) {
    // All five parameters have distinct types, so a reordering here would be rejected at compile
    // time instead of passing the wrong collaborator.
    return new DefaultImprovementConsentNavigator(browserNavigator, connectivityStateProvider, consentManagementService, consentWebUrlProvider, syncCoordinator);
  }
}
