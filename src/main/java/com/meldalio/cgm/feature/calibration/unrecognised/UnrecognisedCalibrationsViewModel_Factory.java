package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.service.measurement.CalibrationDao;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new UnrecognisedCalibrationsViewModel on each get(), querying the four providers in
 * field order. Nothing is cached between calls.
 */
public final class UnrecognisedCalibrationsViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private final g_2 calibrationDaoProvider;

  private final g_2 mapToCalibrationUIStateProvider;

  private UnrecognisedCalibrationsViewModel_Factory(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 calibrationDaoProvider,
      g_2 mapToCalibrationUIStateProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.calibrationDaoProvider = calibrationDaoProvider;
    this.mapToCalibrationUIStateProvider = mapToCalibrationUIStateProvider;
  }

  @Override
  public UnrecognisedCalibrationsViewModel get() {
    // The raw cast on the args provider drops its Args type argument. Because all providers share
    // one type, passing them to create out of order only shows up here as ClassCastException.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (CalibrationDao) calibrationDaoProvider.get(), (MapToCalibrationUIStateUseCase) mapToCalibrationUIStateProvider.get());
  }

  public static UnrecognisedCalibrationsViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 calibrationDaoProvider,
      g_2 mapToCalibrationUIStateProvider) {
    return new UnrecognisedCalibrationsViewModel_Factory(viewModelScopeProvider, argsProvider, calibrationDaoProvider, mapToCalibrationUIStateProvider);
  }

  /**
   * The last parameter receives the use case instance itself, despite its provider-style name.
   */
  public static UnrecognisedCalibrationsViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args> argsProvider,
      CalibrationDao calibrationDao,
      MapToCalibrationUIStateUseCase mapToCalibrationUIStateProvider) {
    return new UnrecognisedCalibrationsViewModel(viewModelScope, argsProvider, calibrationDao, mapToCalibrationUIStateProvider);
  }
}
