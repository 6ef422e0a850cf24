/*
 * Builds ManualViewModel instances for Dagger from four providers: a view-model scope, the
 * manual-showing use case, bolus calculator usage and pump control usage. create or the
 * constructor only stores the providers. Each get call asks every provider once and hands the four
 * values to newInstance, which calls the ManualViewModel constructor directly. newInstance can
 * also be called on its own with dependencies that are already resolved, without going through any
 * provider.
 */
package com.meldalio.logbook.feature.manual;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.usermanual.ShowManualUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualViewModel_Factory implements Factory<ManualViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ShowManualUseCase> showManualUseCaseProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  public ManualViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ShowManualUseCase> showManualUseCaseProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.showManualUseCaseProvider = showManualUseCaseProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
  }

  @Override
  public ManualViewModel get() {
    // The arguments must follow the ManualViewModel constructor's parameter order. The providers
    // are queried left to right, once per get.
    return newInstance(viewModelScopeProvider.get(), showManualUseCaseProvider.get(), bolusCalculatorUsageProvider.get(), pumpControlUsageProvider.get());
  }

  public static ManualViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ShowManualUseCase> showManualUseCaseProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider) {
    return new ManualViewModel_Factory(viewModelScopeProvider, showManualUseCaseProvider, bolusCalculatorUsageProvider, pumpControlUsageProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds them needs no providers.
   */
  public static ManualViewModel newInstance(ViewModelScope viewModelScope,
      ShowManualUseCase showManualUseCase, BolusCalculatorUsage bolusCalculatorUsage,
      PumpControlUsage pumpControlUsage) {
    return new ManualViewModel(viewModelScope, showManualUseCase, bolusCalculatorUsage, pumpControlUsage);
  }
}
