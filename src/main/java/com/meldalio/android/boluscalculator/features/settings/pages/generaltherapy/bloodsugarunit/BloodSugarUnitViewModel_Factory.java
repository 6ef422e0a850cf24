/*
 * Creates BloodSugarUnitViewModel instances for Dagger from a view model scope, the bolus settings
 * repository and a blood sugar formatter. create records one provider for each, and get asks all
 * three for a value, in constructor order, and forwards them to newInstance, the single place the
 * constructor is invoked.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodSugarUnitViewModel_Factory implements Factory<BloodSugarUnitViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  /**
   * Private so that instances are obtained only through create.
   */
  private BloodSugarUnitViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
  }

  @Override
  public BloodSugarUnitViewModel get() {
    // Each get builds a separate view model and queries every provider again; nothing is cached in
    // this factory.
    return newInstance(viewModelScopeProvider.get(), repositoryProvider.get(), bloodSugarFormatterProvider.get());
  }

  public static BloodSugarUnitViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider) {
    return new BloodSugarUnitViewModel_Factory(viewModelScopeProvider, repositoryProvider, bloodSugarFormatterProvider);
  }

  /**
   * Usable without providers when the caller already holds all three dependencies; the arguments
   * pass through unchecked.
   */
  public static BloodSugarUnitViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository repository, BloodSugarFormatter bloodSugarFormatter) {
    return new BloodSugarUnitViewModel(viewModelScope, repository, bloodSugarFormatter);
  }
}
