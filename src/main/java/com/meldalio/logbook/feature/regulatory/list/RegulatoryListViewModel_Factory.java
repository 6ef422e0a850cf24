/*
 * Dagger-style factory for RegulatoryListViewModel that holds one provider per dependency:
 * destination arguments, bolus calculator usage, CGM control usage, user therapy store and
 * view-model scope. On each get() it pulls a value from every provider and passes them all to a
 * new view model. create() is the only way to get a factory because the constructor is private,
 * and newInstance builds the view model from ready values without providers.
 */
package com.meldalio.logbook.feature.regulatory.list;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegulatoryListViewModel_Factory implements Factory<RegulatoryListViewModel> {
  /**
   * Yields a ComposeDestinationArgsProvider, not RegulatoryListScreen.Args themselves, so the view
   * model is handed the args provider object.
   */
  private final Provider<ComposeDestinationArgsProvider<RegulatoryListScreen.Args>> argsProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<CgmControlUsage> cgmControlUsageProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private RegulatoryListViewModel_Factory(
      Provider<ComposeDestinationArgsProvider<RegulatoryListScreen.Args>> argsProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public RegulatoryListViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in this order; one that
    // throws stops the build before the constructor runs.
    return newInstance(argsProvider.get(), bolusCalculatorUsageProvider.get(), cgmControlUsageProvider.get(), userTherapyStoreProvider.get(), viewModelScopeProvider.get());
  }

  public static RegulatoryListViewModel_Factory create(
      Provider<ComposeDestinationArgsProvider<RegulatoryListScreen.Args>> argsProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RegulatoryListViewModel_Factory(argsProvider, bolusCalculatorUsageProvider, cgmControlUsageProvider, userTherapyStoreProvider, viewModelScopeProvider);
  }

  public static RegulatoryListViewModel newInstance(
      ComposeDestinationArgsProvider<RegulatoryListScreen.Args> argsProvider,
      BolusCalculatorUsage bolusCalculatorUsage, CgmControlUsage cgmControlUsage,
      UserTherapyStore userTherapyStore, ViewModelScope viewModelScope) {
    return new RegulatoryListViewModel(argsProvider, bolusCalculatorUsage, cgmControlUsage, userTherapyStore, viewModelScope);
  }
}
