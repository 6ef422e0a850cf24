/*
 * Hands Dagger a SensorMeasurementDAO by forwarding each get() call to the module method
 * providesSensorMeasurementRepository. That method name differs from the DAO type it returns.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesSensorMeasurementRepositoryFactory implements Factory<SensorMeasurementDAO> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesSensorMeasurementRepositoryFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public SensorMeasurementDAO get() {
    return providesSensorMeasurementRepository(module);
  }

  public static ApiCoreModule_ProvidesSensorMeasurementRepositoryFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesSensorMeasurementRepositoryFactory(module);
  }

  /**
   * Static entry point usable without a factory instance. A null from the module raises a
   * NullPointerException where it is provided, not later where it is used.
   */
  public static SensorMeasurementDAO providesSensorMeasurementRepository(ApiCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSensorMeasurementRepository());
  }
}
