/*
 * Builds UnrecognisedCalibrationsViewModel objects from four dependencies: a view-model scope, a
 * destination-args provider, a CalibrationDao and a MapToCalibrationUIStateUseCase. create stores
 * the providers, get() takes one value from each per call and passes them to newInstance, and
 * newInstance calls the constructor in the same order. The args provider's type ties this view
 * model to UnrecognisedCalibrationsFragment.Args, the same type the fragment's injector sets on
 * the fragment.
 */
package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.service.measurement.CalibrationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnrecognisedCalibrationsViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider argsProvider;

  private final Provider calibrationDaoProvider;

  /**
   * Yields the MapToCalibrationUIStateUseCase itself, which get() casts and passes as the last
   * constructor argument.
   */
  private final Provider mapToCalibrationUIStateProvider;

  private UnrecognisedCalibrationsViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider calibrationDaoProvider,
      Provider mapToCalibrationUIStateProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.calibrationDaoProvider = calibrationDaoProvider;
    this.mapToCalibrationUIStateProvider = mapToCalibrationUIStateProvider;
  }

  @Override
  public UnrecognisedCalibrationsViewModel get() {
    // DestinationArgsProvider is cast without its type argument, so nothing here checks that it
    // carries UnrecognisedCalibrationsFragment.Args.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (CalibrationDao) calibrationDaoProvider.get(), (MapToCalibrationUIStateUseCase) mapToCalibrationUIStateProvider.get());
  }

  public static UnrecognisedCalibrationsViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider calibrationDaoProvider,
      Provider mapToCalibrationUIStateProvider) {
    return new UnrecognisedCalibrationsViewModel_Factory(viewModelScopeProvider, argsProvider, calibrationDaoProvider, mapToCalibrationUIStateProvider);
  }

  public static UnrecognisedCalibrationsViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<UnrecognisedCalibrationsFragment.Args> argsProvider,
      CalibrationDao calibrationDao,
      MapToCalibrationUIStateUseCase mapToCalibrationUIStateProvider) {
    return new UnrecognisedCalibrationsViewModel(viewModelScope, argsProvider, calibrationDao, mapToCalibrationUIStateProvider);
  }
}
