/*
 * Builds the sensor-measurement persistence service from a resolution service and the DataService,
 * both pulled from their providers on each get() and passed to the static
 * CoreModule.providesSensorMeasurementsPersistanceService. The module method is marked @Singleton,
 * but this class keeps no instance, so calling get() twice on the same object builds two services.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.MergeResolutionService;
import com.meldalio.android.domain.SensorMeasurement;
import com.meldalio.android.domain.SensorMeasurementPersistanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidesSensorMeasurementsPersistanceServiceFactory implements Factory<SensorMeasurementPersistanceService> {
  private final Provider<MergeResolutionService<SensorMeasurement>> mergeResolutionServiceProvider;
  private final Provider<DataService> dataServiceProvider;

  public CoreModule_ProvidesSensorMeasurementsPersistanceServiceFactory(Provider<MergeResolutionService<SensorMeasurement>> mergeResolutionServiceProvider, Provider<DataService> dataServiceProvider) {  
    assert mergeResolutionServiceProvider != null;
    this.mergeResolutionServiceProvider = mergeResolutionServiceProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SensorMeasurementPersistanceService get() {  
    // The DataService passed here is the same binding the resolution service received, so both
    // work through one data layer, since CoreModule scopes that binding as a singleton.
    SensorMeasurementPersistanceService result = CoreModule.providesSensorMeasurementsPersistanceService(mergeResolutionServiceProvider.get(), dataServiceProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<SensorMeasurementPersistanceService> create(Provider<MergeResolutionService<SensorMeasurement>> mergeResolutionServiceProvider, Provider<DataService> dataServiceProvider) {  
    return new CoreModule_ProvidesSensorMeasurementsPersistanceServiceFactory(mergeResolutionServiceProvider, dataServiceProvider);
  }
}
