/*
 * Dagger factory for AgpLearnMoreViewModel. It holds six Providers: navigation args, a glucose
 * measurement store, a glucose formatter, resources, an AgpResourceGlucoseProvider and a
 * view-model scope. On each get() it resolves them all and passes the values to newInstance, which
 * calls the view model's constructor. Nothing is cached here, so every get() yields a new view
 * model.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpLearnMoreViewModel_Factory implements Factory<AgpLearnMoreViewModel> {
  /**
   * Supplies a DestinationArgsProvider rather than the Args themselves, so no Args value is
   * resolved inside this factory.
   */
  private final Provider<DestinationArgsProvider<AgpLearnMoreBottomSheetDialogFragment.Args>> destinationArgsProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseStoreProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AgpResourceGlucoseProvider> agpGlucoseProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Private so instances come only from create; storing Providers defers every lookup until get().
   */
  private AgpLearnMoreViewModel_Factory(
      Provider<DestinationArgsProvider<AgpLearnMoreBottomSheetDialogFragment.Args>> destinationArgsProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AgpResourceGlucoseProvider> agpGlucoseProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.glucoseStoreProvider = glucoseStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.agpGlucoseProvider = agpGlucoseProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Provider values are pulled in parameter order and passed by position. Whether any dependency,
   * including the ViewModelScope, is shared with other objects depends on its own binding, not on
   * this factory.
   */
  @Override
  public AgpLearnMoreViewModel get() {
    return newInstance(destinationArgsProvider.get(), glucoseStoreProvider.get(), glucoseConcentrationFormatterProvider.get(), resourceProvider.get(), agpGlucoseProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * Only stores the six Providers; none is resolved until get() is called.
   */
  public static AgpLearnMoreViewModel_Factory create(
      Provider<DestinationArgsProvider<AgpLearnMoreBottomSheetDialogFragment.Args>> destinationArgsProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AgpResourceGlucoseProvider> agpGlucoseProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new AgpLearnMoreViewModel_Factory(destinationArgsProvider, glucoseStoreProvider, glucoseConcentrationFormatterProvider, resourceProvider, agpGlucoseProvider, viewModelScopeProvider);
  }

  /**
   * Plain constructor path for callers that already hold the six dependencies. get() routes
   * through it, so both paths construct the view model identically.
   */
  public static AgpLearnMoreViewModel newInstance(
      DestinationArgsProvider<AgpLearnMoreBottomSheetDialogFragment.Args> destinationArgsProvider,
      GlucoseConcentrationMeasurementStore glucoseStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      ResourceProvider resourceProvider, AgpResourceGlucoseProvider agpGlucoseProvider,
      ViewModelScope viewModelScope) {
    return new AgpLearnMoreViewModel(destinationArgsProvider, glucoseStore, glucoseConcentrationFormatter, resourceProvider, agpGlucoseProvider, viewModelScope);
  }
}
