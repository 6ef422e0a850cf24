/*
 * Builds RocheDiabetesCarePlatformFlowResourceProvider objects from seven dependencies, each held
 * as a javax.inject Provider. A caller either constructs the factory or calls create with the
 * seven providers, then calls get whenever it needs an instance. get resolves every provider and
 * passes the results to newInstance, which calls the target constructor directly. Code that
 * already holds the resolved dependencies can skip the providers and call newInstance itself.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.features.rochediabetescareplatform.connect.RdcpServiceConnector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond its final provider fields, so one factory can serve any number of get
 * calls.
 */
public final class RocheDiabetesCarePlatformFlowResourceProvider_Factory implements Factory<RocheDiabetesCarePlatformFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Supplies the SyncTimeFormatter that newInstance passes on as dataImportTimeFormatter.
   */
  private final Provider<SyncTimeFormatter> dataImportTimeFormatterProvider;

  private final Provider<RdcpServiceConnector> rdcpServiceConnectorProvider;

  private final Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public RocheDiabetesCarePlatformFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserStore> userStoreProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<RdcpServiceConnector> rdcpServiceConnectorProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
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
    // Each call resolves all seven providers in the listed order and constructs a fresh object;
    // this factory keeps no cached instance, so any sharing depends on what the providers
    // themselves return.
    return newInstance(resourceProvider.get(), sharedPreferencesProvider.get(), userStoreProvider.get(), dataImportTimeFormatterProvider.get(), rdcpServiceConnectorProvider.get(), commonResourceProvider.get(), userProfileStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static RocheDiabetesCarePlatformFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserStore> userStoreProvider,
      Provider<SyncTimeFormatter> dataImportTimeFormatterProvider,
      Provider<RdcpServiceConnector> rdcpServiceConnectorProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new RocheDiabetesCarePlatformFlowResourceProvider_Factory(resourceProvider, sharedPreferencesProvider, userStoreProvider, dataImportTimeFormatterProvider, rdcpServiceConnectorProvider, commonResourceProvider, userProfileStoreProvider);
  }

  public static RocheDiabetesCarePlatformFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, SharedPreferences sharedPreferences, UserStore userStore,
      SyncTimeFormatter dataImportTimeFormatter, RdcpServiceConnector rdcpServiceConnector,
      ConnectedServicesFlowResourceProvider commonResourceProvider,
      UserProfileStore userProfileStore) {
    // Arguments are forwarded by position, so their order must stay aligned with the target
    // constructor's parameter list.
    return new RocheDiabetesCarePlatformFlowResourceProvider(resourceProvider, sharedPreferences, userStore, dataImportTimeFormatter, rdcpServiceConnector, commonResourceProvider, userProfileStore);
  }
}
