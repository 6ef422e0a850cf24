/*
 * Builds a GoogleFitFlowResourceProvider from five providers: the shared ResourceProvider, user
 * preferences, the Google Fit service connector, a sync time formatter and the common
 * connected-services resource provider. create or the constructor stores them. get reads each one
 * once in that order and hands the values to newInstance, which passes them unchanged to the
 * constructor. No value is cached, so each get yields a new resource provider.
 */
package com.meldalio.logbook.features.google.fit.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.features.google.fit.core.GoogleFitServiceConnector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitFlowResourceProvider_Factory implements Factory<GoogleFitFlowResourceProvider> {
  /**
   * A Provider of the shared ResourceProvider; unlike most fields here, its name has no Provider
   * suffix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GoogleFitServiceConnector> googleFitServiceConnectorProvider;

  /**
   * Holds a SyncTimeFormatter; it feeds the dataImportTimeFormatter constructor argument.
   */
  private final Provider<SyncTimeFormatter> dataImportTimeFormatterProvider;

  /**
   * Supplies the ConnectedServicesFlowResourceProvider that is passed as the last constructor
   * argument.
   */
  private final Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider;

  public GoogleFitFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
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
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), googleFitServiceConnectorProvider.get(), dataImportTimeFormatterProvider.get(), commonResourceProvider.get());
  }

  public static GoogleFitFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<GoogleFitServiceConnector> googleFitServiceConnectorProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider) {
    return new GoogleFitFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, googleFitServiceConnectorProvider, dataImportTimeFormatterProvider, commonResourceProvider);
  }

  /**
   * Parameter order must match GoogleFitFlowResourceProvider's constructor. Two of the arguments
   * are resource providers, so they are easy to swap by mistake.
   */
  public static GoogleFitFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences, GoogleFitServiceConnector googleFitServiceConnector,
      SyncTimeFormatter dataImportTimeFormatter,
      ConnectedServicesFlowResourceProvider commonResourceProvider) {
    return new GoogleFitFlowResourceProvider(resourceProvider, userPreferences, googleFitServiceConnector, dataImportTimeFormatter, commonResourceProvider);
  }
}
