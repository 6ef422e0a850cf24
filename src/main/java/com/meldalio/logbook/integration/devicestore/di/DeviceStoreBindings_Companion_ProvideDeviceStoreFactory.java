/*
 * Supplies the DeviceStore binding for Dagger by passing a Room DAO, a rule enforcer and a device
 * mapper integration to DeviceStoreBindings.Companion.provideDeviceStore. The three providers are
 * stored on construction and resolved only when get() runs. The result is checked for null before
 * it is returned.
 */
package com.meldalio.logbook.integration.devicestore.di;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceStoreBindings_Companion_ProvideDeviceStoreFactory implements Factory<DeviceStore> {
  private final Provider<RoomDbEntityDao> daoProvider;

  private final Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider;

  private final Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider;

  public DeviceStoreBindings_Companion_ProvideDeviceStoreFactory(
      Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    this.daoProvider = daoProvider;
    this.deviceStoreRuleEnforcerProvider = deviceStoreRuleEnforcerProvider;
    this.deviceMapperIntegrationProvider = deviceMapperIntegrationProvider;
  }

  @Override
  public DeviceStore get() {
    // No store is cached here, so every call resolves the three providers and invokes the provides
    // method again. Reusing one store across calls relies on how the providers and this binding
    // are scoped.
    return provideDeviceStore(daoProvider.get(), deviceStoreRuleEnforcerProvider.get(), deviceMapperIntegrationProvider.get());
  }

  public static DeviceStoreBindings_Companion_ProvideDeviceStoreFactory create(
      Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    return new DeviceStoreBindings_Companion_ProvideDeviceStoreFactory(daoProvider, deviceStoreRuleEnforcerProvider, deviceMapperIntegrationProvider);
  }

  public static DeviceStore provideDeviceStore(RoomDbEntityDao dao,
      DeviceStoreRuleEnforcer deviceStoreRuleEnforcer,
      DeviceMapperIntegration deviceMapperIntegration) {
    // A null result from the provides method becomes a NullPointerException in
    // checkNotNullFromProvides, so callers never receive a null DeviceStore.
    return Preconditions.checkNotNullFromProvides(DeviceStoreBindings.Companion.provideDeviceStore(dao, deviceStoreRuleEnforcer, deviceMapperIntegration));
  }
}
