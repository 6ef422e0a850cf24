/*
 * Builds a RangesPageViewModel from seven dependencies: a ViewModelScope, the navigation-argument
 * provider for SimplifiedSettingsScreen, a glucose measurement store, a glucose formatter, an
 * AgpResourceGlucoseProvider, a ResourceProvider and the selected glucose unit store. create()
 * stores seven raw Providers. get() resolves them left to right, casts each one and calls
 * newInstance(), which invokes the view-model constructor. Only get() touches the providers, so a
 * mismatched provider shows up as a ClassCastException on the first get().
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsScreen;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class RangesPageViewModel_Factory implements Factory {
  // Seven fields all share the type Provider, so their order in create() and the constructor is the
  // only thing tying each to its parameter.
  private final Provider viewModelScopeProvider;

  // get() casts this provider's value to the raw ComposeDestinationArgsProvider, while
  // newInstance() expects ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args>. Type
  // arguments are erased at runtime, so only the interface is checked here, not the Args type.
  private final Provider destinationArgsProvider;

  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private final Provider glucoseConcentrationFormatterProvider;

  // Unlike most fields here, this name has no extra "Provider" suffix. It still holds a Provider,
  // whose value is cast to AgpResourceGlucoseProvider.
  private final Provider agpResourceGlucoseProvider;

  // Holds a Provider that yields a ResourceProvider, not a ResourceProvider itself.
  private final Provider resourceProvider;

  private final Provider selectedGlucoseUnitStoreProvider;

  private RangesPageViewModel_Factory(Provider viewModelScopeProvider,
      Provider destinationArgsProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider glucoseConcentrationFormatterProvider,
      Provider agpResourceGlucoseProvider,
      Provider resourceProvider,
      Provider selectedGlucoseUnitStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.agpResourceGlucoseProvider = agpResourceGlucoseProvider;
    this.resourceProvider = resourceProvider;
    this.selectedGlucoseUnitStoreProvider = selectedGlucoseUnitStoreProvider;
  }

  // Each call invokes all seven providers once and returns a new view model. If any cast throws,
  // the providers before it have already run and no view model is built.
  @Override
  public RangesPageViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (ComposeDestinationArgsProvider) destinationArgsProvider.get(),
        (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(),
        (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get(),
        (AgpResourceGlucoseProvider) agpResourceGlucoseProvider.get(),
        (ResourceProvider) resourceProvider.get(),
        (SelectedGlucoseUnitStore) selectedGlucoseUnitStoreProvider.get());
  }

  // Performs no null or type checks. A null provider is stored as is and fails with
  // NullPointerException only when get() calls it.
  public static RangesPageViewModel_Factory create(Provider viewModelScopeProvider,
      Provider destinationArgsProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider glucoseConcentrationFormatterProvider,
      Provider agpResourceGlucoseProvider,
      Provider resourceProvider,
      Provider selectedGlucoseUnitStoreProvider) {
    return new RangesPageViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationFormatterProvider, agpResourceGlucoseProvider, resourceProvider, selectedGlucoseUnitStoreProvider);
  }

  // The only signature here that states the Args type argument for the destination-argument
  // provider.
  public static RangesPageViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args> destinationArgsProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      AgpResourceGlucoseProvider agpResourceGlucoseProvider, ResourceProvider resourceProvider,
      SelectedGlucoseUnitStore selectedGlucoseUnitStore) {
    return new RangesPageViewModel(viewModelScope, destinationArgsProvider, glucoseConcentrationMeasurementStore, glucoseConcentrationFormatter, agpResourceGlucoseProvider, resourceProvider, selectedGlucoseUnitStore);
  }
}
