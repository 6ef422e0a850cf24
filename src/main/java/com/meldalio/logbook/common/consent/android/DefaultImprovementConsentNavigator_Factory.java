/*
 * Supplies DefaultImprovementConsentNavigator objects to Dagger from five providers: browser
 * navigation, connectivity state, consent management, the consent web URL source and sync
 * coordination. The factory stores the providers unresolved; each get() resolves all five and
 * passes them to newInstance, which calls the navigator's constructor in the same order. create()
 * only forwards to the public constructor, so either can be used to build the factory.
 */
package com.meldalio.logbook.common.consent.android;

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

  /**
   * Parameter order here, in create(), in get() and in newInstance() mirrors the navigator
   * constructor; adding or reordering a dependency means changing all four together.
   */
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
    // Resolves the providers left to right at every call, so a provider that builds fresh objects
    // gives each navigator its own instance.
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

  /**
   * Builds a navigator from already resolved dependencies, bypassing the providers entirely.
   */
  public static DefaultImprovementConsentNavigator newInstance(
      BrowserNavigator browserNavigator, ConnectivityStateProvider connectivityStateProvider,
      ConsentManagementService consentManagementService,
      ConsentWebUrlProvider consentWebUrlProvider, SyncCoordinator syncCoordinator) {
    return new DefaultImprovementConsentNavigator(browserNavigator, connectivityStateProvider, consentManagementService, consentWebUrlProvider, syncCoordinator);
  }
}
