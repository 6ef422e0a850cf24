/*
 * Lets the dependency graph build ImprovementConsentCoordinator instances without resolving their
 * dependencies until they are needed. create() passes the Provider references to the private
 * constructor, which stores them. get() resolves them and forwards the values to newInstance, the
 * only place here that calls the coordinator constructor. The coordinator receives the browser
 * Destination, the Context, the consent URL source, the consent management service, the
 * rejected-consent store and the sync coordinator, in that order.
 */
package com.meldalio.logbook.feature.improvementconsent;

import android.content.Context;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.consent.android.ImprovementConsentRejectedStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ImprovementConsentCoordinator per get() from six held Provider values. browserProvider
 * yields a Destination taking BrowserDestinationArgs, not a browser object.
 */
public final class ImprovementConsentCoordinator_Factory implements Factory<ImprovementConsentCoordinator> {
  private final Provider<Destination<BrowserDestinationArgs>> browserProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ConsentWebUrlProvider object itself; this factory neither reads nor builds any
   * URL.
   */
  private final Provider<ConsentWebUrlProvider> consentWebUrlProvider;

  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  /**
   * Yields the store for rejected improvement consent; this factory neither reads it nor writes to
   * it.
   */
  private final Provider<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * The six parameters have distinct types, so reordering them among the constructor, create() and
   * newInstance fails to compile instead of mixing up dependencies.
   */
  private ImprovementConsentCoordinator_Factory(
      Provider<Destination<BrowserDestinationArgs>> browserProvider,
      Provider<Context> contextProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.browserProvider = browserProvider;
    this.contextProvider = contextProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.improvementConsentRejectedStoreProvider = improvementConsentRejectedStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public ImprovementConsentCoordinator get() {
    // Reads all six Provider values in constructor order on every call. Each coordinator therefore gets
    // whatever they return at that moment.
    return newInstance(browserProvider.get(), contextProvider.get(), consentWebUrlProvider.get(), consentManagementServiceProvider.get(), improvementConsentRejectedStoreProvider.get(), syncCoordinatorProvider.get());
  }

  public static ImprovementConsentCoordinator_Factory create(
      Provider<Destination<BrowserDestinationArgs>> browserProvider,
      Provider<Context> contextProvider, Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new ImprovementConsentCoordinator_Factory(browserProvider, contextProvider, consentWebUrlProvider, consentManagementServiceProvider, improvementConsentRejectedStoreProvider, syncCoordinatorProvider);
  }

  /**
   * Takes the resolved Destination directly, so a caller already holding all six objects can build
   * a coordinator without Provider wrappers.
   */
  public static ImprovementConsentCoordinator newInstance(Destination<BrowserDestinationArgs> browser,
      Context context, ConsentWebUrlProvider consentWebUrlProvider,
      ConsentManagementService consentManagementService,
      ImprovementConsentRejectedStore improvementConsentRejectedStore,
      SyncCoordinator syncCoordinator) {
    return new ImprovementConsentCoordinator(browser, context, consentWebUrlProvider, consentManagementService, improvementConsentRejectedStore, syncCoordinator);
  }
}
