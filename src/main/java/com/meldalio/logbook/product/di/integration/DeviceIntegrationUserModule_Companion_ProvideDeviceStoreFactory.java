/*
 * Assembles the DeviceStore from a RoomDbEntityDao, a DeviceStoreRuleEnforcer and a
 * DeviceMapperIntegration, each taken from its own provider when get runs. They are passed in that
 * order to the module's Companion method. create only stores the providers. get resolves them and
 * forwards to the static provideDeviceStore, which callers already holding the three values can
 * also use. If the module returns a null store, a NullPointerException is thrown instead.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DeviceIntegrationUserModule_Companion_ProvideDeviceStoreFactory implements Factory<DeviceStore> {
  private final Provider<RoomDbEntityDao> daoProvider;

  private final Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider;

  private final Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider;

  private DeviceIntegrationUserModule_Companion_ProvideDeviceStoreFactory(
      Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    this.daoProvider = daoProvider;
    this.deviceStoreRuleEnforcerProvider = deviceStoreRuleEnforcerProvider;
    this.deviceMapperIntegrationProvider = deviceMapperIntegrationProvider;
  }

  @Override
  public DeviceStore get() {
    // The providers are called left to right on every get. A provider that builds new objects each
    // time therefore gives each new store its own DAO, enforcer and mapper.
    return provideDeviceStore(daoProvider.get(), deviceStoreRuleEnforcerProvider.get(), deviceMapperIntegrationProvider.get());
  }

  public static DeviceIntegrationUserModule_Companion_ProvideDeviceStoreFactory create(
      Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    return new DeviceIntegrationUserModule_Companion_ProvideDeviceStoreFactory(daoProvider, deviceStoreRuleEnforcerProvider, deviceMapperIntegrationProvider);
  }

  public static DeviceStore provideDeviceStore(RoomDbEntityDao dao,
      DeviceStoreRuleEnforcer deviceStoreRuleEnforcer,
      DeviceMapperIntegration deviceMapperIntegration) {
    DeviceStore store = DeviceIntegrationUserModule.Companion.provideDeviceStore(dao, deviceStoreRuleEnforcer, deviceMapperIntegration);
    // Rejects a null store before it is returned, so consumers of DeviceStore never need their own
    // null check.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
