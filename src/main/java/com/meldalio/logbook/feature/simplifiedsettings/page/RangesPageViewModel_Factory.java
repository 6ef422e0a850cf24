package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsScreen;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds RangesPageViewModel from seven held fields. The unchecked warning also covers passing a
 * raw ComposeDestinationArgsProvider where a typed one is expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class RangesPageViewModel_Factory implements d_2 {
  // Seven fields all share the type g_2, so their order in create() and the constructor is the
  // only thing tying each to its parameter.
  private final g_2 viewModelScopeProvider;

  private final g_2 destinationArgsProvider;

  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private final g_2 glucoseConcentrationFormatterProvider;

  private final g_2 agpResourceGlucoseProvider;

  private final g_2 resourceProvider;

  private final g_2 selectedGlucoseUnitStoreProvider;

  private RangesPageViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 destinationArgsProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 glucoseConcentrationFormatterProvider,
      g_2 agpResourceGlucoseProvider,
      g_2 resourceProvider,
      g_2 selectedGlucoseUnitStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.agpResourceGlucoseProvider = agpResourceGlucoseProvider;
    this.resourceProvider = resourceProvider;
    this.selectedGlucoseUnitStoreProvider = selectedGlucoseUnitStoreProvider;
  }

  @Override
  public RangesPageViewModel get() {
    // Every call builds a new view model with freshly fetched values in parameter order. A field
    // yielding the wrong class throws ClassCastException here. The destination args cast checks
    // only the raw type, never the SimplifiedSettingsScreen.Args argument, so a mismatch there
    // appears later, when the args are read.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (ComposeDestinationArgsProvider) destinationArgsProvider.get(),
        (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(),
        (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get(),
        (AgpResourceGlucoseProvider) agpResourceGlucoseProvider.get(),
        (ResourceProvider) resourceProvider.get(),
        (SelectedGlucoseUnitStore) selectedGlucoseUnitStoreProvider.get());
  }

  // Swapping any two arguments, for example the formatter and the resource provider, compiles
  // without error. The mistake then fails only at get().
  public static RangesPageViewModel_Factory create(g_2 viewModelScopeProvider,
      g_2 destinationArgsProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 glucoseConcentrationFormatterProvider,
      g_2 agpResourceGlucoseProvider,
      g_2 resourceProvider,
      g_2 selectedGlucoseUnitStoreProvider) {
    return new RangesPageViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationFormatterProvider, agpResourceGlucoseProvider, resourceProvider, selectedGlucoseUnitStoreProvider);
  }

  // Direct entry point for callers that already hold typed dependencies. It skips both the held
  // fields and the casts.
  public static RangesPageViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args> destinationArgsProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      AgpResourceGlucoseProvider agpResourceGlucoseProvider, ResourceProvider resourceProvider,
      SelectedGlucoseUnitStore selectedGlucoseUnitStore) {
    return new RangesPageViewModel(viewModelScope, destinationArgsProvider, glucoseConcentrationMeasurementStore, glucoseConcentrationFormatter, agpResourceGlucoseProvider, resourceProvider, selectedGlucoseUnitStore);
  }
}
