/*
 * Dagger factory for GoogleFitFlowResourceProvider, which combines a general ResourceProvider,
 * user preferences, the Google Fit service connector, a sync-time formatter and the shared
 * connected-services resource provider. create stores the five providers; get asks each for one
 * value and passes them in a fixed order to newInstance, which calls the constructor. Each get
 * returns a new resource provider.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitFlowResourceProvider_Factory implements Factory<GoogleFitFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GoogleFitServiceConnector> googleFitServiceConnectorProvider;

  /**
   * The field and parameter are named dataImportTimeFormatter while the type is SyncTimeFormatter;
   * what links them to the constructor is position, fourth of five.
   */
  private final Provider<SyncTimeFormatter> dataImportTimeFormatterProvider;

  private final Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider;

  private GoogleFitFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GoogleFitServiceConnector> googleFitServiceConnectorProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.googleFitServiceConnectorProvider = googleFitServiceConnectorProvider;
    this.dataImportTimeFormatterProvider = dataImportTimeFormatterProvider;
    this.commonResourceProvider = commonResourceProvider;
  }

  @Override
  public GoogleFitFlowResourceProvider get() {
    // Values are resolved left to right: resources, preferences, connector, formatter, common
    // resources. All five types differ, so putting them in the wrong order fails to compile rather
    // than silently swapping values.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), googleFitServiceConnectorProvider.get(), dataImportTimeFormatterProvider.get(), commonResourceProvider.get());
  }

  public static GoogleFitFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GoogleFitServiceConnector> googleFitServiceConnectorProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider) {
    return new GoogleFitFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, googleFitServiceConnectorProvider, dataImportTimeFormatterProvider, commonResourceProvider);
  }

  /**
   * Static path used when all five collaborators are already available, skipping the providers.
   */
  public static GoogleFitFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences, GoogleFitServiceConnector googleFitServiceConnector,
      SyncTimeFormatter dataImportTimeFormatter,
      ConnectedServicesFlowResourceProvider commonResourceProvider) {
    return new GoogleFitFlowResourceProvider(resourceProvider, userPreferences, googleFitServiceConnector, dataImportTimeFormatter, commonResourceProvider);
  }
}
