/*
 * Builds LoadCgmMeasurementsUseCase from three providers: a use case that converts CGM
 * measurements to a data set, a measurement data store and a dispatcher provider. create stores
 * the providers, and get() reads all three in field order and hands them to newInstance, which
 * calls the constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadCgmMeasurementsUseCase_Factory implements Factory<LoadCgmMeasurementsUseCase> {
  /**
   * Supplies the graph-side conversion step from the graph package, so the loader depends on it.
   */
  private final Provider<ConvertCgmMeasurementsToDataSetUseCase> convertCgmMeasurementsToDataSetProvider;

  private final Provider<CgmMeasurementDataStore> dataStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private LoadCgmMeasurementsUseCase_Factory(
      Provider<ConvertCgmMeasurementsToDataSetUseCase> convertCgmMeasurementsToDataSetProvider,
      Provider<CgmMeasurementDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.convertCgmMeasurementsToDataSetProvider = convertCgmMeasurementsToDataSetProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new LoadCgmMeasurementsUseCase each time; the converter, data store and dispatcher
   * are shared only if their providers return shared instances.
   */
  @Override
  public LoadCgmMeasurementsUseCase get() {
    return newInstance(convertCgmMeasurementsToDataSetProvider.get(), dataStoreProvider.get(), dispatcherProvider.get());
  }

  public static LoadCgmMeasurementsUseCase_Factory create(
      Provider<ConvertCgmMeasurementsToDataSetUseCase> convertCgmMeasurementsToDataSetProvider,
      Provider<CgmMeasurementDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LoadCgmMeasurementsUseCase_Factory(convertCgmMeasurementsToDataSetProvider, dataStoreProvider, dispatcherProvider);
  }

  /**
   * The converter is the first constructor argument, ahead of the data store; the three types
   * differ, so a reordering would fail to compile.
   */
  public static LoadCgmMeasurementsUseCase newInstance(
      ConvertCgmMeasurementsToDataSetUseCase convertCgmMeasurementsToDataSet,
      CgmMeasurementDataStore dataStore, DispatcherProvider dispatcherProvider) {
    return new LoadCgmMeasurementsUseCase(convertCgmMeasurementsToDataSet, dataStore, dispatcherProvider);
  }
}
