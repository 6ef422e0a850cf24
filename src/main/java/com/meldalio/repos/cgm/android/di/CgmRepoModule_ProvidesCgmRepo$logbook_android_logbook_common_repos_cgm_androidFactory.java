/*
 * Supplies a CgmRepo through the CgmRepoModule instance it holds. get() resolves the live and
 * stored sensor measurement DAOs from their providers and hands them to the module's provides
 * method, and the result is returned as the CgmRepo. The static helper runs the same module call
 * with objects a caller already has, and both paths go through the same null check.
 */
package com.meldalio.repos.cgm.android.di;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.repos.cgm.CgmRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CgmRepoModule_ProvidesCgmRepo$logbook_android_logbook_common_repos_cgm_androidFactory implements Factory<CgmRepo> {
  // Module whose method builds the repository; this factory adds nothing beyond resolving
  // arguments and checking the result.
  private final CgmRepoModule module;

  private final Provider<LiveSensorMeasurementDAO> daoProvider;

  private final Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider;

  public CgmRepoModule_ProvidesCgmRepo$logbook_android_logbook_common_repos_cgm_androidFactory(
      CgmRepoModule module, Provider<LiveSensorMeasurementDAO> daoProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.sensorMeasurementDaoProvider = sensorMeasurementDaoProvider;
  }

  @Override
  public CgmRepo get() {
    // Both providers are queried on every request, in parameter order, before the module method
    // runs.
    return providesCgmRepo$logbook_android_logbook_common_repos_cgm_android(module, daoProvider.get(), sensorMeasurementDaoProvider.get());
  }

  public static CgmRepoModule_ProvidesCgmRepo$logbook_android_logbook_common_repos_cgm_androidFactory create(
      CgmRepoModule module, Provider<LiveSensorMeasurementDAO> daoProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementDaoProvider) {
    return new CgmRepoModule_ProvidesCgmRepo$logbook_android_logbook_common_repos_cgm_androidFactory(module, daoProvider, sensorMeasurementDaoProvider);
  }

  public static CgmRepo providesCgmRepo$logbook_android_logbook_common_repos_cgm_android(
      CgmRepoModule instance, LiveSensorMeasurementDAO dao,
      SensorMeasurementDAO sensorMeasurementDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a CgmRepo consumer never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmRepo$logbook_android_logbook_common_repos_cgm_android(dao, sensorMeasurementDao));
  }
}
