/*
 * Supplies a DeviceStore built from a RoomDbEntityDao, a DeviceStoreRuleEnforcer and a
 * DeviceMapperIntegration by handing all three to DeviceIntegrationModule's companion. The get
 * method resolves the three providers and passes the values to the static helper. That helper also
 * serves callers that already hold the dependencies, and it rejects a null store from the
 * companion.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DeviceIntegrationModule_Companion_ProvideDeviceStoreFactory implements Factory<DeviceStore> {
  /**
   * The three dependencies stay as providers, so none is created until a store is requested, and
   * each get call queries all three again.
   */
  private final Provider<RoomDbEntityDao> daoProvider;

  private final Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider;

  private final Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider;

  @Override
  public DeviceStore get() {
    // Arguments are fetched left to right: the dao first, then the enforcer, then the mapper
    // integration.
    return provideDeviceStore(daoProvider.get(), deviceStoreRuleEnforcerProvider.get(), deviceMapperIntegrationProvider.get());
  }

  public DeviceIntegrationModule_Companion_ProvideDeviceStoreFactory(
      Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    this.daoProvider = daoProvider;
    this.deviceStoreRuleEnforcerProvider = deviceStoreRuleEnforcerProvider;
    this.deviceMapperIntegrationProvider = deviceMapperIntegrationProvider;
  }

  public static DeviceIntegrationModule_Companion_ProvideDeviceStoreFactory create(
      Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    return new DeviceIntegrationModule_Companion_ProvideDeviceStoreFactory(daoProvider, deviceStoreRuleEnforcerProvider, deviceMapperIntegrationProvider);
  }

  public static DeviceStore provideDeviceStore(RoomDbEntityDao dao,
      DeviceStoreRuleEnforcer deviceStoreRuleEnforcer,
      DeviceMapperIntegration deviceMapperIntegration) {
    DeviceStore store = DeviceIntegrationModule.Companion.provideDeviceStore(dao, deviceStoreRuleEnforcer, deviceMapperIntegration);
    // Throws NullPointerException if the companion returned null.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
