/*
 * Builds InsulinPrecisionViewModel instances for Dagger from four providers: scope, page
 * validator, settings repository and insulin precision formatter. create only keeps the providers.
 * Each get() resolves all four and forwards them to newInstance, which invokes the view model's
 * constructor. newInstance is public and static, so code holding the four objects can build the
 * view model without any provider.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsulinPrecisionViewModel_Factory implements Factory<InsulinPrecisionViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider;

  private final Provider<InsulinPrecisionFormatter> insulinPrecisionFormatterProvider;

  /**
   * Private, leaving create as the sole entry point. Providers are kept without null checks, so a
   * missing one only fails inside get().
   */
  private InsulinPrecisionViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<InsulinPrecisionFormatter> insulinPrecisionFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
    this.insulinPrecisionFormatterProvider = insulinPrecisionFormatterProvider;
  }

  @Override
  public InsulinPrecisionViewModel get() {
    // Java's left-to-right argument evaluation means the providers are asked in parameter order:
    // scope, validator, repository, formatter. A provider that throws prevents the view model from
    // being created.
    return newInstance(viewModelScopeProvider.get(), pageValidatorProvider.get(), bolusSettingsRepositoryProvider.get(), insulinPrecisionFormatterProvider.get());
  }

  public static InsulinPrecisionViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<InsulinPrecisionFormatter> insulinPrecisionFormatterProvider) {
    return new InsulinPrecisionViewModel_Factory(viewModelScopeProvider, pageValidatorProvider, bolusSettingsRepositoryProvider, insulinPrecisionFormatterProvider);
  }

  public static InsulinPrecisionViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsPageValidator pageValidator, BolusSettingsRepository bolusSettingsRepository,
      InsulinPrecisionFormatter insulinPrecisionFormatter) {
    // The four parameter types are all different, so any change to the constructor's order is
    // caught here at compile time.
    return new InsulinPrecisionViewModel(viewModelScope, pageValidator, bolusSettingsRepository, insulinPrecisionFormatter);
  }
}
