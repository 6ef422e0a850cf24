/*
 * Builds a UnitsPageViewModel from five injected dependencies, each held behind a Dagger Provider.
 * create only stores the providers, and nothing is resolved until get, which asks every provider
 * for its value in a fixed order and passes the results to newInstance. newInstance is the single
 * place that calls the view model constructor, so it can also build one directly from ready
 * objects without any providers.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnitsPageViewModel_Factory implements Factory<UnitsPageViewModel> {
  /**
   * Read on every get call, never at construction; whether each call yields a new dependency
   * depends on the provider's own binding.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

  private final Provider<CarbsFormatter> carbsFormatterProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider;

  /**
   * Private, so instances come only from create; the five providers are stored without any null
   * check.
   */
  private UnitsPageViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.selectedGlucoseUnitStoreProvider = selectedGlucoseUnitStoreProvider;
  }

  /**
   * Each call constructs a new UnitsPageViewModel; Java evaluates the provider calls left to right
   * in constructor parameter order, so an exception from one stops the later providers from being
   * asked.
   */
  @Override
  public UnitsPageViewModel get() {
    return newInstance(viewModelScopeProvider.get(), carbsMeasurementStoreProvider.get(), carbsFormatterProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), selectedGlucoseUnitStoreProvider.get());
  }

  public static UnitsPageViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider) {
    return new UnitsPageViewModel_Factory(viewModelScopeProvider, carbsMeasurementStoreProvider, carbsFormatterProvider, glucoseConcentrationMeasurementStoreProvider, selectedGlucoseUnitStoreProvider);
  }

  /**
   * Argument order here must match the UnitsPageViewModel constructor exactly, and get relies on
   * this same order when it passes the provider results.
   */
  public static UnitsPageViewModel newInstance(ViewModelScope viewModelScope,
      CarbsMeasurementStore carbsMeasurementStore, CarbsFormatter carbsFormatter,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      SelectedGlucoseUnitStore selectedGlucoseUnitStore) {
    return new UnitsPageViewModel(viewModelScope, carbsMeasurementStore, carbsFormatter, glucoseConcentrationMeasurementStore, selectedGlucoseUnitStore);
  }
}
