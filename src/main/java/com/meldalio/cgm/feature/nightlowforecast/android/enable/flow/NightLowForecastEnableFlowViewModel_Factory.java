/*
 * Builds the enable-flow view model from five dependencies, one of them the Args provider typed
 * for NightLowForecastEnableFlowFragment, so the view model and that fragment read arguments of
 * the same type. get() asks each stored provider for a value at call time, in constructor order,
 * and passes the values to newInstance, which calls the constructor. Every get() therefore yields
 * a new view model. newInstance can also be called directly with values in hand, and create is a
 * static form of the constructor.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.LocalTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightLowForecastEnableFlowViewModel_Factory implements Factory<NightLowForecastEnableFlowViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<NightLowForecastFeature> nightLowForecastFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocalTimeFormatter> localTimeFormatterProvider;

  private final Provider<DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args>> argsProvider;

  /**
   * There are no null checks here, so a null provider is noticed only when get() dereferences it.
   */
  public NightLowForecastEnableFlowViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<NightLowForecastFeature> nightLowForecastFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalTimeFormatter> localTimeFormatterProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.nightLowForecastFeatureProvider = nightLowForecastFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.localTimeFormatterProvider = localTimeFormatterProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Provider values are fetched left to right. If one throws, no view model is made and the later
   * providers are not asked.
   */
  @Override
  public NightLowForecastEnableFlowViewModel get() {
    return newInstance(viewModelScopeProvider.get(), nightLowForecastFeatureProvider.get(), resourceProvider.get(), localTimeFormatterProvider.get(), argsProvider.get());
  }

  public static NightLowForecastEnableFlowViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<NightLowForecastFeature> nightLowForecastFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalTimeFormatter> localTimeFormatterProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args>> argsProvider) {
    return new NightLowForecastEnableFlowViewModel_Factory(viewModelScopeProvider, nightLowForecastFeatureProvider, resourceProvider, localTimeFormatterProvider, argsProvider);
  }

  /**
   * The argument order is scope, feature, resources, time formatter, args. This differs from the
   * success view model's order, so positional calls must follow this signature.
   */
  public static NightLowForecastEnableFlowViewModel newInstance(ViewModelScope viewModelScope,
      NightLowForecastFeature nightLowForecastFeature, ResourceProvider resourceProvider,
      LocalTimeFormatter localTimeFormatter,
      DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args> argsProvider) {
    return new NightLowForecastEnableFlowViewModel(viewModelScope, nightLowForecastFeature, resourceProvider, localTimeFormatter, argsProvider);
  }
}
