package com.meldalio.logbook.feature.improvementconsent;

import android.content.Context;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.consent.android.ImprovementConsentRejectedStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ImprovementConsentCoordinator per get() from six held g_2 values. browserProvider
 * yields a Destination taking BrowserDestinationArgs, not a browser object.
 */
public final class ImprovementConsentCoordinator_Factory implements d_2<ImprovementConsentCoordinator> {
  private final g_2<Destination<BrowserDestinationArgs>> browserProvider;

  private final g_2<Context> contextProvider;

  private final g_2<ConsentWebUrlProvider> consentWebUrlProvider;

  private final g_2<ConsentManagementService> consentManagementServiceProvider;

  private final g_2<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider;

  private final g_2<SyncCoordinator> syncCoordinatorProvider;

  private ImprovementConsentCoordinator_Factory(
      g_2<Destination<BrowserDestinationArgs>> browserProvider,
      g_2<Context> contextProvider,
      g_2<ConsentWebUrlProvider> consentWebUrlProvider,
      g_2<ConsentManagementService> consentManagementServiceProvider,
      g_2<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider,
      g_2<SyncCoordinator> syncCoordinatorProvider) {
    this.browserProvider = browserProvider;
    this.contextProvider = contextProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.improvementConsentRejectedStoreProvider = improvementConsentRejectedStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public ImprovementConsentCoordinator get() {
    // Reads all six g_2 values in constructor order on every call. Each coordinator therefore gets
    // whatever they return at that moment.
    return newInstance(browserProvider.get(), contextProvider.get(), consentWebUrlProvider.get(), consentManagementServiceProvider.get(), improvementConsentRejectedStoreProvider.get(), syncCoordinatorProvider.get());
  }

  public static ImprovementConsentCoordinator_Factory create(
      g_2<Destination<BrowserDestinationArgs>> browserProvider,
      g_2<Context> contextProvider, g_2<ConsentWebUrlProvider> consentWebUrlProvider,
      g_2<ConsentManagementService> consentManagementServiceProvider,
      g_2<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider,
      g_2<SyncCoordinator> syncCoordinatorProvider) {
    return new ImprovementConsentCoordinator_Factory(browserProvider, contextProvider, consentWebUrlProvider, consentManagementServiceProvider, improvementConsentRejectedStoreProvider, syncCoordinatorProvider);
  }

  /**
   * The Destination comes first here and in the constructor, and the other five follow in field
   * order. Adding a dependency means changing the constructor, create(), get() and this method
   * together.
   */
  public static ImprovementConsentCoordinator newInstance(Destination<BrowserDestinationArgs> browser,
      Context context, ConsentWebUrlProvider consentWebUrlProvider,
      ConsentManagementService consentManagementService,
      ImprovementConsentRejectedStore improvementConsentRejectedStore,
      SyncCoordinator syncCoordinator) {
    return new ImprovementConsentCoordinator(browser, context, consentWebUrlProvider, consentManagementService, improvementConsentRejectedStore, syncCoordinator);
  }
}
