/*
 * Builds the success-screen view model from five dependencies: scope, the fragment's Args
 * provider, resources, CGM settings and the min-glucose format use case. get() fetches one value
 * from each provider at call time and passes them to newInstance, which calls the constructor, so
 * each get() returns a new view model. create wraps the constructor as a static call. The settings
 * and format dependencies are the same types the flow fragment receives through its members
 * injector.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.success;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.nightlowforecast.FormatNightLowMinGlucoseUseCase;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightLowForecastEnableSuccessViewModel_Factory implements Factory<NightLowForecastEnableSuccessViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider;

  /**
   * Stores all five providers unchecked, so a null provider surfaces as a NullPointerException on
   * the first get(), not at construction.
   */
  public NightLowForecastEnableSuccessViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.formatNightLowMinGlucoseProvider = formatNightLowMinGlucoseProvider;
  }

  /**
   * Values are requested in parameter order. A throwing provider stops the call before the
   * constructor runs, so no partly built view model is returned.
   */
  @Override
  public NightLowForecastEnableSuccessViewModel get() {
    return newInstance(viewModelScopeProvider.get(), argsProvider.get(), resourceProvider.get(), cgmSettingsProvider.get(), formatNightLowMinGlucoseProvider.get());
  }

  public static NightLowForecastEnableSuccessViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider) {
    return new NightLowForecastEnableSuccessViewModel_Factory(viewModelScopeProvider, argsProvider, resourceProvider, cgmSettingsProvider, formatNightLowMinGlucoseProvider);
  }

  /**
   * Args come second here, right after the scope, unlike the flow view model, where they come
   * last. The last parameter is the use case itself, named without the Provider suffix.
   */
  public static NightLowForecastEnableSuccessViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args> argsProvider,
      ResourceProvider resourceProvider, CgmSettingsProvider cgmSettingsProvider,
      FormatNightLowMinGlucoseUseCase formatNightLowMinGlucose) {
    return new NightLowForecastEnableSuccessViewModel(viewModelScope, argsProvider, resourceProvider, cgmSettingsProvider, formatNightLowMinGlucose);
  }
}
