/*
 * Builds HtmlManualViewModel from four dependencies: the HtmlManualFragment navigation arguments,
 * a view-model scope, the enabled-feature provider and the resource provider. The factory keeps
 * one Provider for each. On get, it pulls a value from every provider and passes them to
 * newInstance. The static newInstance calls the constructor directly with values the caller
 * supplies, and create matches the constructor as a static entry point.
 */
package com.meldalio.logbook.feature.manual;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

public final class HtmlManualViewModel_Factory implements Factory<HtmlManualViewModel> {
  /**
   * Provides arguments typed as HtmlManualFragment.Args, which ties this view model to that
   * fragment's destination.
   */
  private final Provider<DestinationArgsProvider<HtmlManualFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HtmlManualViewModel_Factory(
      Provider<DestinationArgsProvider<HtmlManualFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HtmlManualViewModel get() {
    // Arguments are passed in the constructor's order. Changing the constructor's parameter order
    // means changing this call and newInstance together.
    return newInstance(destinationArgsProvider.get(), viewModelScopeProvider.get(), enabledFeatureProvider.get(), resourceProvider.get());
  }

  public static HtmlManualViewModel_Factory create(
      Provider<DestinationArgsProvider<HtmlManualFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HtmlManualViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, enabledFeatureProvider, resourceProvider);
  }

  public static HtmlManualViewModel newInstance(
      DestinationArgsProvider<HtmlManualFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider) {
    return new HtmlManualViewModel(destinationArgsProvider, viewModelScope, enabledFeatureProvider, resourceProvider);
  }
}
