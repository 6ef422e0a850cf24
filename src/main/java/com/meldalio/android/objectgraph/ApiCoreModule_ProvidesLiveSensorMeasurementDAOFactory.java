/*
 * Supplies the LiveSensorMeasurementDAO that ApiCoreModule creates from a DispatcherProvider.
 * get() resolves the DispatcherProvider from its Dagger provider and hands it with the module to
 * the static providesLiveSensorMeasurementDAO, which calls the module method and requires a
 * non-null result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesLiveSensorMeasurementDAOFactory implements Factory<LiveSensorMeasurementDAO> {
  private final ApiCoreModule module;

  /**
   * This is a javax Provider wrapping a DispatcherProvider; its get() yields the
   * DispatcherProvider itself, which the module method receives as dispatchers.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ApiCoreModule_ProvidesLiveSensorMeasurementDAOFactory(ApiCoreModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveSensorMeasurementDAO get() {
    // The dispatchers are resolved on every call, just before the module method builds the DAO.
    return providesLiveSensorMeasurementDAO(module, dispatcherProvider.get());
  }

  public static ApiCoreModule_ProvidesLiveSensorMeasurementDAOFactory create(ApiCoreModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApiCoreModule_ProvidesLiveSensorMeasurementDAOFactory(module, dispatcherProvider);
  }

  public static LiveSensorMeasurementDAO providesLiveSensorMeasurementDAO(ApiCoreModule instance,
      DispatcherProvider dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.providesLiveSensorMeasurementDAO(dispatchers));
  }
}
