/*
 * Dagger factory for ManualsViewModel. Its four dependencies are the destination arguments of
 * ManualsScreen, a ViewModelScope, CGM control usage and bolus calculator usage. create stores a
 * provider for each, get resolves them, and newInstance calls the constructor.
 */
package com.meldalio.logbook.feature.manual;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManualsViewModel_Factory implements Factory<ManualsViewModel> {
  /**
   * Provides the source of ManualsScreen.Args for the view model, typed through
   * ComposeDestinationArgsProvider rather than as the Args value itself.
   */
  private final Provider<ComposeDestinationArgsProvider<ManualsScreen.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<CgmControlUsage> cgmgcUsageProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private ManualsViewModel_Factory(
      Provider<ComposeDestinationArgsProvider<ManualsScreen.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<CgmControlUsage> cgmgcUsageProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.cgmgcUsageProvider = cgmgcUsageProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
  }

  @Override
  public ManualsViewModel get() {
    // All four providers are resolved on every call and passed in constructor order. Each get
    // therefore returns a new view model holding whatever instances the providers hand out at that
    // moment.
    return newInstance(destinationArgsProvider.get(), viewModelScopeProvider.get(), cgmgcUsageProvider.get(), bolusCalculatorUsageProvider.get());
  }

  public static ManualsViewModel_Factory create(
      Provider<ComposeDestinationArgsProvider<ManualsScreen.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<CgmControlUsage> cgmgcUsageProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider) {
    return new ManualsViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, cgmgcUsageProvider, bolusCalculatorUsageProvider);
  }

  /**
   * Can be called with dependencies built by hand, since it only forwards them to the constructor.
   */
  public static ManualsViewModel newInstance(
      ComposeDestinationArgsProvider<ManualsScreen.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, CgmControlUsage cgmgcUsage,
      BolusCalculatorUsage bolusCalculatorUsage) {
    return new ManualsViewModel(destinationArgsProvider, viewModelScope, cgmgcUsage, bolusCalculatorUsage);
  }
}
