/*
 * Builds RealmDeviceMigration objects for Dagger from seven dependencies: a DeviceStore, a
 * WeightScaleDAO, a BloodPressureDAO, a DeviceDAO held as the glucometer DAO, a PumpDAO, a
 * PumpControlUsage and an EnabledFeatureProvider. The constructor and create only store Provider
 * references, so nothing is resolved when the factory is built. Each get call asks every provider
 * once, in constructor-parameter order, and hands the results to newInstance. The factory keeps no
 * built instance, so each get call returns a new migration.
 */
package com.meldalio.logbook.migration;

import com.meldalio.android.domain.dao.BloodPressureDAO;
import com.meldalio.android.domain.dao.DeviceDAO;
import com.meldalio.android.domain.dao.PumpDAO;
import com.meldalio.android.domain.dao.WeightScaleDAO;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmDeviceMigration_Factory implements Factory<RealmDeviceMigration> {
  /**
   * Providers are kept instead of resolved values so that each dependency is looked up only when
   * get runs.
   */
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<WeightScaleDAO> weightScaleDaoProvider;

  private final Provider<BloodPressureDAO> bloodPressureDaoProvider;

  /**
   * Typed as the general DeviceDAO, not a glucometer-specific DAO; it fills the fourth constructor
   * slot.
   */
  private final Provider<DeviceDAO> glucometerDaoProvider;

  private final Provider<PumpDAO> pumpDaoProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public RealmDeviceMigration_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<WeightScaleDAO> weightScaleDaoProvider,
      Provider<BloodPressureDAO> bloodPressureDaoProvider, Provider<DeviceDAO> glucometerDaoProvider,
      Provider<PumpDAO> pumpDaoProvider, Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.weightScaleDaoProvider = weightScaleDaoProvider;
    this.bloodPressureDaoProvider = bloodPressureDaoProvider;
    this.glucometerDaoProvider = glucometerDaoProvider;
    this.pumpDaoProvider = pumpDaoProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public RealmDeviceMigration get() {
    // If any provider throws, the migration is not built and no later provider in this argument
    // list is asked.
    return newInstance(deviceStoreProvider.get(), weightScaleDaoProvider.get(), bloodPressureDaoProvider.get(), glucometerDaoProvider.get(), pumpDaoProvider.get(), pumpControlUsageProvider.get(), enabledFeatureProvider.get());
  }

  /**
   * Static entry point equal to the constructor, so a caller can build the factory without naming
   * the constructor.
   */
  public static RealmDeviceMigration_Factory create(Provider<DeviceStore> deviceStoreProvider,
      Provider<WeightScaleDAO> weightScaleDaoProvider,
      Provider<BloodPressureDAO> bloodPressureDaoProvider, Provider<DeviceDAO> glucometerDaoProvider,
      Provider<PumpDAO> pumpDaoProvider, Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new RealmDeviceMigration_Factory(deviceStoreProvider, weightScaleDaoProvider, bloodPressureDaoProvider, glucometerDaoProvider, pumpDaoProvider, pumpControlUsageProvider, enabledFeatureProvider);
  }

  /**
   * Builds the migration directly from resolved objects, without providers; argument order must
   * match RealmDeviceMigration's constructor exactly, since several slots share DAO-like types.
   */
  public static RealmDeviceMigration newInstance(DeviceStore deviceStore,
      WeightScaleDAO weightScaleDAO, BloodPressureDAO bloodPressureDAO, DeviceDAO glucometerDAO,
      PumpDAO pumpDAO, PumpControlUsage pumpControlUsage, EnabledFeatureProvider enabledFeatureProvider) {
    return new RealmDeviceMigration(deviceStore, weightScaleDAO, bloodPressureDAO, glucometerDAO, pumpDAO, pumpControlUsage, enabledFeatureProvider);
  }
}
