/*
 * Builds NightLowForecastResultViewModel instances for Dagger from six providers: the view-model
 * scope, the forecast feature, resources, glucose formatting, CGM settings and connectivity state.
 * The constructor, or create, only stores the providers. Each call to get resolves all six at that
 * moment and passes them to newInstance, which calls the view model's constructor. Code that
 * already holds the six dependencies can call newInstance directly and skip the providers.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightLowForecastResultViewModel_Factory implements Factory<NightLowForecastResultViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<NightLowForecastFeature> nightLowForecastFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<CgmSettingsProvider> settingsProvider;

  private final Provider<ConnectivityStateProvider> connectivityProvider;

  public NightLowForecastResultViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<NightLowForecastFeature> nightLowForecastFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<CgmSettingsProvider> settingsProvider,
      Provider<ConnectivityStateProvider> connectivityProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.nightLowForecastFeatureProvider = nightLowForecastFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Every call yields a new view model, and nothing is cached here, so any reuse depends on
   * whoever holds this factory.
   */
  @Override
  public NightLowForecastResultViewModel get() {
    // Providers are read in the constructor's parameter order, and a failure in any get stops
    // creation before the view model exists.
    return newInstance(viewModelScopeProvider.get(), nightLowForecastFeatureProvider.get(), resourceProvider.get(), glucoseConcentrationFormatterProvider.get(), settingsProvider.get(), connectivityProvider.get());
  }

  public static NightLowForecastResultViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<NightLowForecastFeature> nightLowForecastFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<CgmSettingsProvider> settingsProvider,
      Provider<ConnectivityStateProvider> connectivityProvider) {
    return new NightLowForecastResultViewModel_Factory(viewModelScopeProvider, nightLowForecastFeatureProvider, resourceProvider, glucoseConcentrationFormatterProvider, settingsProvider, connectivityProvider);
  }

  /**
   * Arguments reach the view model's constructor by position, so a change to that constructor's
   * signature must be matched here and in the call inside get.
   */
  public static NightLowForecastResultViewModel newInstance(ViewModelScope viewModelScope,
      NightLowForecastFeature nightLowForecastFeature, ResourceProvider resourceProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      CgmSettingsProvider settingsProvider, ConnectivityStateProvider connectivityProvider) {
    return new NightLowForecastResultViewModel(viewModelScope, nightLowForecastFeature, resourceProvider, glucoseConcentrationFormatter, settingsProvider, connectivityProvider);
  }
}
