package com.meldalio.logbook.feature.manual;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;

import session.config.InstanceFactory;
import session.config.InstanceProvider;

/**
 * Creates a ManualsViewModel per get() call. It combines the destination's ManualsScreen.Args
 * provider, a ViewModelScope, and the two usage dependencies.
 */
public final class ManualsViewModel_Factory implements InstanceFactory<ManualsViewModel> {
  /**
   * This stores a provider of an args provider. The screen arguments themselves are not read by
   * this factory.
   */
  private final InstanceProvider<ComposeDestinationArgsProvider<ManualsScreen.Args>> destinationArgsProvider;

  private final InstanceProvider<ViewModelScope> viewModelScopeProvider;

  private final InstanceProvider<CgmControlUsage> cgmgcUsageProvider;

  private final InstanceProvider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private ManualsViewModel_Factory(
      InstanceProvider<ComposeDestinationArgsProvider<ManualsScreen.Args>> destinationArgsProvider,
      InstanceProvider<ViewModelScope> viewModelScopeProvider, InstanceProvider<CgmControlUsage> cgmgcUsageProvider,
      InstanceProvider<BolusCalculatorUsage> bolusCalculatorUsageProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.cgmgcUsageProvider = cgmgcUsageProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
  }

  @Override
  public ManualsViewModel get() {
    // Each call resolves all four providers in argument order. The results are passed straight to
    // the constructor.
    return newInstance(destinationArgsProvider.get(), viewModelScopeProvider.get(), cgmgcUsageProvider.get(), bolusCalculatorUsageProvider.get());
  }

  public static ManualsViewModel_Factory create(
      InstanceProvider<ComposeDestinationArgsProvider<ManualsScreen.Args>> destinationArgsProvider,
      InstanceProvider<ViewModelScope> viewModelScopeProvider, InstanceProvider<CgmControlUsage> cgmgcUsageProvider,
      InstanceProvider<BolusCalculatorUsage> bolusCalculatorUsageProvider) {
    return new ManualsViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, cgmgcUsageProvider, bolusCalculatorUsageProvider);
  }

  /**
   * The argument order must stay aligned with the ManualsViewModel constructor, because both usage
   * parameters are plain positional objects.
   */
  public static ManualsViewModel newInstance(
      ComposeDestinationArgsProvider<ManualsScreen.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, CgmControlUsage cgmgcUsage,
      BolusCalculatorUsage bolusCalculatorUsage) {
    return new ManualsViewModel(destinationArgsProvider, viewModelScope, cgmgcUsage, bolusCalculatorUsage);
  }
}
