/*
 * Builds CalibrationInputViewModel objects. get() takes one value from each of four providers (CGM
 * settings, connection service, measurement service, view-model scope) and passes them to
 * newInstance in that order. The private constructor leaves create as the only way to make a
 * factory. create only stores the providers without calling them, so no dependency is resolved
 * until get() runs.
 */
package com.meldalio.cgm.feature.calibration.input;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.service.connection.ConnectionService;
import com.meldalio.cgm.common.service.measurement.MeasurementService;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalibrationInputViewModel_Factory implements Factory {
  private final Provider cgmSettingsProvider;

  private final Provider connectionServiceProvider;

  private final Provider measurementServiceProvider;

  private final Provider viewModelScopeProvider;

  private CalibrationInputViewModel_Factory(
      Provider cgmSettingsProvider,
      Provider connectionServiceProvider,
      Provider measurementServiceProvider,
      Provider viewModelScopeProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.measurementServiceProvider = measurementServiceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public CalibrationInputViewModel get() {
    // Argument order must match the CalibrationInputViewModel constructor: settings, connection,
    // measurement, scope. The providers are raw, so a provider yielding the wrong type shows up
    // only as ClassCastException at its cast.
    return newInstance((CgmSettingsProvider) cgmSettingsProvider.get(), (ConnectionService) connectionServiceProvider.get(), (MeasurementService) measurementServiceProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static CalibrationInputViewModel_Factory create(
      Provider cgmSettingsProvider,
      Provider connectionServiceProvider,
      Provider measurementServiceProvider,
      Provider viewModelScopeProvider) {
    return new CalibrationInputViewModel_Factory(cgmSettingsProvider, connectionServiceProvider, measurementServiceProvider, viewModelScopeProvider);
  }

  /**
   * Constructs the view model directly from ready values, bypassing the providers, for callers
   * that already hold all four dependencies.
   */
  public static CalibrationInputViewModel newInstance(CgmSettingsProvider cgmSettingsProvider,
      ConnectionService connectionService, MeasurementService measurementService,
      ViewModelScope viewModelScope) {
    return new CalibrationInputViewModel(cgmSettingsProvider, connectionService, measurementService, viewModelScope);
  }
}
