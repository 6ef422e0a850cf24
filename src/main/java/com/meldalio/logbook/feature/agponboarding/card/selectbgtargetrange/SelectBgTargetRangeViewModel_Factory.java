/*
 * Builds SelectBgTargetRangeViewModel instances from seven injected dependencies for the
 * target-range card. create captures one Provider per dependency, and get resolves all seven on
 * each call and passes them to newInstance, which invokes the constructor. Nothing is cached, so
 * every get yields a new view model. The view model receives the onboarding screen's args provider
 * itself, not already-resolved arguments.
 */
package com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectBgTargetRangeViewModel_Factory implements Factory<SelectBgTargetRangeViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * The field name differs from its type: it holds a Provider of AgpResourceGlucoseProvider. Its
   * value goes to the constructor's second parameter.
   */
  private final Provider<AgpResourceGlucoseProvider> agpGlucoseMeasurementProvider;

  private final Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * get hands the resulting ComposeDestinationArgsProvider object to the view model as is. Reading
   * the AgpOnboardingScreen.Args from it is left to the view model.
   */
  private final Provider<ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>> argsProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  /**
   * Private, so instances come only from create. The parameter order here is the same order that
   * get and newInstance use when they pass the dependencies on.
   */
  private SelectBgTargetRangeViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<AgpResourceGlucoseProvider> agpGlucoseMeasurementProvider,
      Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>> argsProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.agpGlucoseMeasurementProvider = agpGlucoseMeasurementProvider;
    this.selectedGlucoseUnitStoreProvider = selectedGlucoseUnitStoreProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public SelectBgTargetRangeViewModel get() {
    // Java evaluates the arguments left to right, so each of the seven providers is queried
    // exactly once per call, in constructor order. If any provider throws, newInstance is never
    // reached and no view model is created.
    return newInstance(viewModelScopeProvider.get(), agpGlucoseMeasurementProvider.get(), selectedGlucoseUnitStoreProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), resourceProvider.get(), argsProvider.get(), glucoseConcentrationFormatterProvider.get());
  }

  /**
   * This is the static entry point that wraps the seven providers. It resolves none of them, so no
   * provider is queried until get runs.
   */
  public static SelectBgTargetRangeViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<AgpResourceGlucoseProvider> agpGlucoseMeasurementProvider,
      Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>> argsProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new SelectBgTargetRangeViewModel_Factory(viewModelScopeProvider, agpGlucoseMeasurementProvider, selectedGlucoseUnitStoreProvider, glucoseConcentrationMeasurementStoreProvider, resourceProvider, argsProvider, glucoseConcentrationFormatterProvider);
  }

  /**
   * Constructs the view model straight from already-resolved dependencies and bypasses every
   * Provider. The arguments must follow the constructor's parameter order.
   */
  public static SelectBgTargetRangeViewModel newInstance(ViewModelScope viewModelScope,
      AgpResourceGlucoseProvider agpGlucoseMeasurementProvider,
      SelectedGlucoseUnitStore selectedGlucoseUnitStore,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      ResourceProvider resourceProvider,
      ComposeDestinationArgsProvider<AgpOnboardingScreen.Args> argsProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new SelectBgTargetRangeViewModel(viewModelScope, agpGlucoseMeasurementProvider, selectedGlucoseUnitStore, glucoseConcentrationMeasurementStore, resourceProvider, argsProvider, glucoseConcentrationFormatter);
  }
}
