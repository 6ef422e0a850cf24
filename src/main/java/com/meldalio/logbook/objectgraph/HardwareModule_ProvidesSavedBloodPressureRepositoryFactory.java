/*
 * Supplies the dependency graph with a repository of saved blood pressure monitors. Each get()
 * pulls a BloodPressureDAO from its provider, passes it to the HardwareModule provides method and
 * rejects a null result. The static create and providesSavedBloodPressureRepository methods build
 * the factory or run the provision step without a factory instance.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.dao.BloodPressureDAO;
import com.meldalio.dataconnections.bpm.and.SavedBloodPressureMonitor;
import com.meldalio.logbook.common.devicestore.SavedDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesSavedBloodPressureRepositoryFactory implements Factory<SavedDeviceRepository<SavedBloodPressureMonitor>> {
  private final HardwareModule module;

  private final Provider<BloodPressureDAO> bloodPressureDAOProvider;

  public HardwareModule_ProvidesSavedBloodPressureRepositoryFactory(HardwareModule module,
      Provider<BloodPressureDAO> bloodPressureDAOProvider) {
    this.module = module;
    this.bloodPressureDAOProvider = bloodPressureDAOProvider;
  }

  @Override
  public SavedDeviceRepository<SavedBloodPressureMonitor> get() {
    // Nothing is cached, so the DAO provider is queried on every call. Whether repeated calls
    // share one DAO depends on how that provider is scoped.
    return providesSavedBloodPressureRepository(module, bloodPressureDAOProvider.get());
  }

  public static HardwareModule_ProvidesSavedBloodPressureRepositoryFactory create(
      HardwareModule module, Provider<BloodPressureDAO> bloodPressureDAOProvider) {
    return new HardwareModule_ProvidesSavedBloodPressureRepositoryFactory(module, bloodPressureDAOProvider);
  }

  public static SavedDeviceRepository<SavedBloodPressureMonitor> providesSavedBloodPressureRepository(
      HardwareModule instance, BloodPressureDAO bloodPressureDAO) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedBloodPressureRepository(bloodPressureDAO));
  }
}
