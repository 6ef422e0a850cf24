/*
 * Builds a BgMeterAndCgmSensorPageViewModel from a ViewModelScope, a BgMeterPageViewModel and a
 * CgmSensorPageViewModel. create() stores three raw Providers. Each get() reads every provider
 * once, casts the results and passes them to newInstance(), which calls the constructor.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BgMeterAndCgmSensorPageViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider bgMeterPageViewModelProvider;

  private final Provider cgmSensorPageViewModelProvider;

  private BgMeterAndCgmSensorPageViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider bgMeterPageViewModelProvider,
      Provider cgmSensorPageViewModelProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.bgMeterPageViewModelProvider = bgMeterPageViewModelProvider;
    this.cgmSensorPageViewModelProvider = cgmSensorPageViewModelProvider;
  }

  // The providers are called left to right, and only here. A provider of the wrong type therefore
  // fails with ClassCastException on get(), not at create(). Every call builds a new view model.
  @Override
  public BgMeterAndCgmSensorPageViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (BgMeterPageViewModel) bgMeterPageViewModelProvider.get(),
        (CgmSensorPageViewModel) cgmSensorPageViewModelProvider.get());
  }

  public static BgMeterAndCgmSensorPageViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider bgMeterPageViewModelProvider,
      Provider cgmSensorPageViewModelProvider) {
    return new BgMeterAndCgmSensorPageViewModel_Factory(viewModelScopeProvider, bgMeterPageViewModelProvider, cgmSensorPageViewModelProvider);
  }

  // Lets a caller build the view model from objects it already holds, with no Provider involved.
  public static BgMeterAndCgmSensorPageViewModel newInstance(ViewModelScope viewModelScope,
      BgMeterPageViewModel bgMeterPageViewModel, CgmSensorPageViewModel cgmSensorPageViewModel) {
    return new BgMeterAndCgmSensorPageViewModel(viewModelScope, bgMeterPageViewModel, cgmSensorPageViewModel);
  }
}
