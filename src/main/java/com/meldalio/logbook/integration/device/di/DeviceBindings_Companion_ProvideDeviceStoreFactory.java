/*
 * Supplies the DeviceStore to Dagger. It collects a RoomDbEntityDao, a DeviceStoreRuleEnforcer and
 * a DeviceMapperIntegration from their providers and passes them to
 * DeviceBindings.Companion.provideDeviceStore. The three providers are stored at construction and
 * read only when get() runs, so building the factory builds none of its dependencies.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceBindings_Companion_ProvideDeviceStoreFactory implements Factory<DeviceStore> {
  private final Provider<RoomDbEntityDao> daoProvider;

  private final Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider;

  private final Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider;

  public DeviceBindings_Companion_ProvideDeviceStoreFactory(Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    this.daoProvider = daoProvider;
    this.deviceStoreRuleEnforcerProvider = deviceStoreRuleEnforcerProvider;
    this.deviceMapperIntegrationProvider = deviceMapperIntegrationProvider;
  }

  @Override
  public DeviceStore get() {
    // Java evaluates arguments left to right, so the DAO provider is asked first, then the rule
    // enforcer, then the mapper. If an earlier provider throws, the later ones are never called.
    return provideDeviceStore(daoProvider.get(), deviceStoreRuleEnforcerProvider.get(), deviceMapperIntegrationProvider.get());
  }

  public static DeviceBindings_Companion_ProvideDeviceStoreFactory create(
      Provider<RoomDbEntityDao> daoProvider,
      Provider<DeviceStoreRuleEnforcer> deviceStoreRuleEnforcerProvider,
      Provider<DeviceMapperIntegration> deviceMapperIntegrationProvider) {
    return new DeviceBindings_Companion_ProvideDeviceStoreFactory(daoProvider, deviceStoreRuleEnforcerProvider, deviceMapperIntegrationProvider);
  }

  public static DeviceStore provideDeviceStore(RoomDbEntityDao dao,
      DeviceStoreRuleEnforcer deviceStoreRuleEnforcer,
      DeviceMapperIntegration deviceMapperIntegration) {
    // Static entry point that skips the providers entirely. It throws if the binding returns null,
    // so null never reaches a DeviceStore consumer.
    return Preconditions.checkNotNullFromProvides(DeviceBindings.Companion.provideDeviceStore(dao, deviceStoreRuleEnforcer, deviceMapperIntegration));
  }
}
