package com.meldalio.logbook.feature.regulatoryinfo;

import Qc.d_2;

import bd.a_2;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

/**
 * Builds the selection view model from seven providers. All are read again on every get call, so
 * this factory keeps no inputs between calls.
 */
public final class RegulatoryInfoSelectionViewModel_Factory implements d_2<RegulatoryInfoSelectionViewModel> {
  private final a_2<ViewModelScope> viewModelScopeProvider;

  private final a_2<PumpControlUsage> pumpControlUsageProvider;

  private final a_2<CgmControlUsage> cgmControlUsageProvider;

  private final a_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final a_2<UserTherapyStore> userTherapyStoreProvider;

  private final a_2<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final a_2<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider;

  public RegulatoryInfoSelectionViewModel_Factory(a_2<ViewModelScope> viewModelScopeProvider,
      a_2<PumpControlUsage> pumpControlUsageProvider,
      a_2<CgmControlUsage> cgmControlUsageProvider,
      a_2<EnabledFeatureProvider> enabledFeatureProvider,
      a_2<UserTherapyStore> userTherapyStoreProvider,
      a_2<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      a_2<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider) {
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
    // Providers are read left to right in constructor order, with the scope first and the args
    // provider last. All seven types differ, so a reordered constructor fails to compile here
    // rather than passing a value to the wrong parameter.
    return newInstance(viewModelScopeProvider.get(), pumpControlUsageProvider.get(), cgmControlUsageProvider.get(), enabledFeatureProvider.get(), userTherapyStoreProvider.get(), bolusCalculatorUsageProvider.get(), argsProvider.get());
  }

  /**
   * Returns a new factory per call, unlike a holder-backed create that hands out a single shared
   * instance.
   */
  public static RegulatoryInfoSelectionViewModel_Factory create(
      a_2<ViewModelScope> viewModelScopeProvider,
      a_2<PumpControlUsage> pumpControlUsageProvider,
      a_2<CgmControlUsage> cgmControlUsageProvider,
      a_2<EnabledFeatureProvider> enabledFeatureProvider,
      a_2<UserTherapyStore> userTherapyStoreProvider,
      a_2<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      a_2<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider) {
    return new RegulatoryInfoSelectionViewModel_Factory(viewModelScopeProvider, pumpControlUsageProvider, cgmControlUsageProvider, enabledFeatureProvider, userTherapyStoreProvider, bolusCalculatorUsageProvider, argsProvider);
  }

  /**
   * Takes ready values in the same order as the constructor; the compiler catches a swap because
   * no two parameter types match.
   */
  public static RegulatoryInfoSelectionViewModel newInstance(ViewModelScope viewModelScope,
      PumpControlUsage pumpControlUsage, CgmControlUsage cgmControlUsage,
      EnabledFeatureProvider enabledFeatureProvider, UserTherapyStore userTherapyStore,
      BolusCalculatorUsage bolusCalculatorUsage,
      DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs> argsProvider) {
    return new RegulatoryInfoSelectionViewModel(viewModelScope, pumpControlUsage, cgmControlUsage, enabledFeatureProvider, userTherapyStore, bolusCalculatorUsage, argsProvider);
  }
}
