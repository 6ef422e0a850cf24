/*
 * Builds LearnMoreViewModel instances for Dagger. create stores six providers. Each call to get
 * takes one value from every provider, casts them to the expected types and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.meldalio.logbook.feature.learnmore;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnMoreViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so the compiler does not check that each one yields the type that
   * get casts it to.
   */
  private final Provider destinationArgsProvider;

  private final Provider glucoseStoreProvider;

  private final Provider glucoseConcentrationFormatterProvider;

  private final Provider resourceProvider;

  private final Provider agpGlucoseProvider;

  private final Provider viewModelScopeProvider;

  /**
   * Private, so instances come only from create. All six parameters share the raw Provider type,
   * so passing two in the wrong order still compiles and only fails with a ClassCastException when
   * get runs.
   */
  private LearnMoreViewModel_Factory(
      Provider destinationArgsProvider,
      Provider glucoseStoreProvider,
      Provider glucoseConcentrationFormatterProvider,
      Provider resourceProvider,
      Provider agpGlucoseProvider,
      Provider viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.glucoseStoreProvider = glucoseStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.agpGlucoseProvider = agpGlucoseProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public LearnMoreViewModel get() {
    // Builds a new view model on every call. Whether its dependencies are shared between calls
    // depends on what each provider returns.
    return newInstance((ComposeDestinationArgsProvider) destinationArgsProvider.get(), (GlucoseConcentrationMeasurementStore) glucoseStoreProvider.get(), (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get(), (ResourceProvider) resourceProvider.get(), (AgpResourceGlucoseProvider) agpGlucoseProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static LearnMoreViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider glucoseStoreProvider,
      Provider glucoseConcentrationFormatterProvider,
      Provider resourceProvider,
      Provider agpGlucoseProvider,
      Provider viewModelScopeProvider) {
    return new LearnMoreViewModel_Factory(destinationArgsProvider, glucoseStoreProvider, glucoseConcentrationFormatterProvider, resourceProvider, agpGlucoseProvider, viewModelScopeProvider);
  }

  /**
   * Callers that already hold all six dependencies can build a view model directly here, without
   * going through providers.
   */
  public static LearnMoreViewModel newInstance(
      ComposeDestinationArgsProvider<LearnMoreScreen.Args> destinationArgsProvider,
      GlucoseConcentrationMeasurementStore glucoseStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter, ResourceProvider resourceProvider,
      AgpResourceGlucoseProvider agpGlucoseProvider, ViewModelScope viewModelScope) {
    return new LearnMoreViewModel(destinationArgsProvider, glucoseStore, glucoseConcentrationFormatter, resourceProvider, agpGlucoseProvider, viewModelScope);
  }
}
