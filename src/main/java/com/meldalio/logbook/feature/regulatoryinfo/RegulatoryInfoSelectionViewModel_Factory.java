/*
 * Creates RegulatoryInfoSelectionViewModel from seven dependencies: a view-model scope, pump and
 * CGM control usage, the enabled-feature provider, the user therapy store, bolus calculator usage
 * and the selection destination's arguments. The factory holds one Provider per dependency and
 * does no work until get. get pulls a value from each provider in constructor order and forwards
 * them to newInstance. The static newInstance builds the view model from values the caller already
 * has, and create wraps the seven providers in a new factory.
 */
package com.meldalio.logbook.feature.regulatoryinfo;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

public final class RegulatoryInfoSelectionViewModel_Factory implements Factory<RegulatoryInfoSelectionViewModel> {
  /**
   * Each Provider field is read only inside get and nothing is cached, so what repeated calls
   * share depends on how each provider was bound.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<CgmControlUsage> cgmControlUsageProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  /**
   * Passed last, matching the view model constructor's final parameter.
   */
  private final Provider<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider;

  public RegulatoryInfoSelectionViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public RegulatoryInfoSelectionViewModel get() {
    // Calls all seven providers on every get; for example, two gets make fourteen provider calls
    // and produce two view models. A provider that throws stops construction before the
    // constructor runs.
    return newInstance(viewModelScopeProvider.get(), pumpControlUsageProvider.get(), cgmControlUsageProvider.get(), enabledFeatureProvider.get(), userTherapyStoreProvider.get(), bolusCalculatorUsageProvider.get(), argsProvider.get());
  }

  public static RegulatoryInfoSelectionViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider) {
    // Same as calling the constructor: it stores the providers without fetching from them.
    return new RegulatoryInfoSelectionViewModel_Factory(viewModelScopeProvider, pumpControlUsageProvider, cgmControlUsageProvider, enabledFeatureProvider, userTherapyStoreProvider, bolusCalculatorUsageProvider, argsProvider);
  }

  public static RegulatoryInfoSelectionViewModel newInstance(ViewModelScope viewModelScope,
      PumpControlUsage pumpControlUsage, CgmControlUsage cgmControlUsage,
      EnabledFeatureProvider enabledFeatureProvider, UserTherapyStore userTherapyStore,
      BolusCalculatorUsage bolusCalculatorUsage,
      DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs> argsProvider) {
    // Passes the arguments straight through with no null checks, so a null from a provider reaches
    // the constructor unchanged.
    return new RegulatoryInfoSelectionViewModel(viewModelScope, pumpControlUsage, cgmControlUsage, enabledFeatureProvider, userTherapyStore, bolusCalculatorUsage, argsProvider);
  }
}
