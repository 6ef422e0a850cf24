/*
 * Dagger factory that builds an EversenseFlowResourceProvider from five dependencies: shared
 * preferences, a ResourceProvider, the SenseonicsEversenseServiceConnector, a SyncTimeFormatter
 * and the shared ConnectedServicesFlowResourceProvider. The graph keeps one factory and calls
 * get() whenever it needs an instance. get() resolves each provider at that moment and hands the
 * values to newInstance, which calls the constructor. create() and newInstance() let code outside
 * the graph build the factory or the object directly.
 */
package com.meldalio.logbook.features.senseonics.eversense.connectionflow;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.features.senseonics.eversense.core.SenseonicsEversenseServiceConnector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EversenseFlowResourceProvider_Factory implements Factory<EversenseFlowResourceProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SenseonicsEversenseServiceConnector> senseonicsEversenseServiceConnectorProvider;

  /**
   * Supplies the SyncTimeFormatter that the constructor receives as dataImportTimeFormatter.
   */
  private final Provider<SyncTimeFormatter> dataImportTimeFormatterProvider;

  private final Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider;

  public EversenseFlowResourceProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SenseonicsEversenseServiceConnector> senseonicsEversenseServiceConnectorProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.senseonicsEversenseServiceConnectorProvider = senseonicsEversenseServiceConnectorProvider;
    this.dataImportTimeFormatterProvider = dataImportTimeFormatterProvider;
    this.commonResourceProvider = commonResourceProvider;
  }

  @Override
  public EversenseFlowResourceProvider get() {
    // Providers are resolved left to right in constructor parameter order. This method caches
    // nothing, so whether the result shares instances with other consumers depends only on how
    // each provider is scoped.
    return newInstance(sharedPreferencesProvider.get(), resourceProvider.get(), senseonicsEversenseServiceConnectorProvider.get(), dataImportTimeFormatterProvider.get(), commonResourceProvider.get());
  }

  public static EversenseFlowResourceProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SenseonicsEversenseServiceConnector> senseonicsEversenseServiceConnectorProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider) {
    return new EversenseFlowResourceProvider_Factory(sharedPreferencesProvider, resourceProvider, senseonicsEversenseServiceConnectorProvider, dataImportTimeFormatterProvider, commonResourceProvider);
  }

  public static EversenseFlowResourceProvider newInstance(
      SharedPreferences sharedPreferences, ResourceProvider resourceProvider,
      SenseonicsEversenseServiceConnector senseonicsEversenseServiceConnector,
      SyncTimeFormatter dataImportTimeFormatter,
      ConnectedServicesFlowResourceProvider commonResourceProvider) {
    // Argument order must match the EversenseFlowResourceProvider constructor exactly, so a change
    // to that constructor means updating this call, get() and create() together.
    return new EversenseFlowResourceProvider(sharedPreferences, resourceProvider, senseonicsEversenseServiceConnector, dataImportTimeFormatter, commonResourceProvider);
  }
}
