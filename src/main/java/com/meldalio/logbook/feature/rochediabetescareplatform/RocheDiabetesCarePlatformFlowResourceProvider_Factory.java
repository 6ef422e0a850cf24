/*
 * Builds the platform flow's resource provider for Dagger from seven providers: app resources,
 * SharedPreferences, the UserStore, a SyncTimeFormatter, the RdcpServiceConnector, the
 * connected-services resource provider and the UserProfileStore. create() stores them. Each get()
 * resolves all seven and passes them in declaration order to newInstance, which calls the
 * constructor, so repeated calls give separate objects. The resulting object is one of the
 * dependencies cast in the flow factory that follows.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpServiceConnector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RocheDiabetesCarePlatformFlowResourceProvider_Factory implements Factory {
  /**
   * Yields the app ResourceProvider. Do not confuse it with commonResourceProvider below, which
   * yields a ConnectedServicesFlowResourceProvider.
   */
  private final Provider resourceProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider userStoreProvider;

  /**
   * Yields a SyncTimeFormatter, which newInstance receives as dataImportTimeFormatter.
   */
  private final Provider dataImportTimeFormatterProvider;

  private final Provider rdcpServiceConnectorProvider;

  private final Provider commonResourceProvider;

  private final Provider userProfileStoreProvider;

  private RocheDiabetesCarePlatformFlowResourceProvider_Factory(
      Provider resourceProvider,
      Provider sharedPreferencesProvider,
      Provider userStoreProvider,
      Provider dataImportTimeFormatterProvider,
      Provider rdcpServiceConnectorProvider,
      Provider commonResourceProvider,
      Provider userProfileStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userStoreProvider = userStoreProvider;
    this.dataImportTimeFormatterProvider = dataImportTimeFormatterProvider;
    this.rdcpServiceConnectorProvider = rdcpServiceConnectorProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public RocheDiabetesCarePlatformFlowResourceProvider get() {
    // Every get() resolves all seven providers before construction. A provider that throws stops
    // the build before the constructor runs.
    return newInstance((ResourceProvider) resourceProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (UserStore) userStoreProvider.get(), (SyncTimeFormatter) dataImportTimeFormatterProvider.get(), (RdcpServiceConnector) rdcpServiceConnectorProvider.get(), (ConnectedServicesFlowResourceProvider) commonResourceProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  public static RocheDiabetesCarePlatformFlowResourceProvider_Factory create(
      Provider resourceProvider,
      Provider sharedPreferencesProvider,
      Provider userStoreProvider,
      Provider dataImportTimeFormatterProvider,
      Provider rdcpServiceConnectorProvider,
      Provider commonResourceProvider,
      Provider userProfileStoreProvider) {
    return new RocheDiabetesCarePlatformFlowResourceProvider_Factory(resourceProvider, sharedPreferencesProvider, userStoreProvider, dataImportTimeFormatterProvider, rdcpServiceConnectorProvider, commonResourceProvider, userProfileStoreProvider);
  }

  /**
   * The first parameter is named provider here, but it is the same ResourceProvider that the
   * resourceProvider field supplies.
   */
  public static RocheDiabetesCarePlatformFlowResourceProvider newInstance(
      ResourceProvider provider, SharedPreferences sharedPreferences, UserStore userStore,
      SyncTimeFormatter dataImportTimeFormatter, RdcpServiceConnector rdcpServiceConnector,
      ConnectedServicesFlowResourceProvider commonResourceProvider,
      UserProfileStore userProfileStore) {
    return new RocheDiabetesCarePlatformFlowResourceProvider(provider, sharedPreferences, userStore, dataImportTimeFormatter, rdcpServiceConnector, commonResourceProvider, userProfileStore);
  }
}
