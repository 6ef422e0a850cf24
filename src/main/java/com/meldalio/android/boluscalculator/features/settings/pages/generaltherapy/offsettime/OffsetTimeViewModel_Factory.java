/*
 * Builds OffsetTimeViewModel objects for Dagger from four providers: view model scope, bolus
 * settings page validator, bolus settings repository and time formatter. The private constructor
 * and create only store the providers. Each get call resolves all four and passes them to
 * newInstance, which calls the view model constructor with them in the same order.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffsetTimeViewModel_Factory implements Factory<OffsetTimeViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  /**
   * Unlike the meal rise view model factory, this one takes a time formatter and no resource
   * provider.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  private OffsetTimeViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public OffsetTimeViewModel get() {
    // Nothing is cached, so each get returns a new view model. Whether the repository or validator
    // is shared between those view models depends on the providers' scopes.
    return newInstance(viewModelScopeProvider.get(), pageValidatorProvider.get(), repositoryProvider.get(), timeFormatterProvider.get());
  }

  public static OffsetTimeViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new OffsetTimeViewModel_Factory(viewModelScopeProvider, pageValidatorProvider, repositoryProvider, timeFormatterProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies. The order must match
   * OffsetTimeViewModel's constructor.
   */
  public static OffsetTimeViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsPageValidator pageValidator, BolusSettingsRepository repository,
      TimeFormatter timeFormatter) {
    return new OffsetTimeViewModel(viewModelScope, pageValidator, repository, timeFormatter);
  }
}
