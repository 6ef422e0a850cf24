/*
 * Builds ActingTimeViewModel instances for Dagger from four dependencies: a view model scope, the
 * bolus settings repository, a page validator and a time formatter. create stores one provider per
 * dependency, and get reads each provider once, in constructor order, and passes the results to
 * newInstance. newInstance is the only place the constructor is called, and because it is static,
 * callers that already hold the values can skip the providers.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActingTimeViewModel_Factory implements Factory<ActingTimeViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Private so that instances come only from create.
   */
  private ActingTimeViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ActingTimeViewModel get() {
    // Nothing is cached here: every get produces a new view model and repeats all four provider
    // lookups.
    return newInstance(viewModelScopeProvider.get(), repositoryProvider.get(), pageValidatorProvider.get(), timeFormatterProvider.get());
  }

  public static ActingTimeViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ActingTimeViewModel_Factory(viewModelScopeProvider, repositoryProvider, pageValidatorProvider, timeFormatterProvider);
  }

  /**
   * Arguments are forwarded unchanged and unchecked, in the same order as the constructor's
   * parameters.
   */
  public static ActingTimeViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository repository, BolusSettingsPageValidator pageValidator,
      TimeFormatter timeFormatter) {
    return new ActingTimeViewModel(viewModelScope, repository, pageValidator, timeFormatter);
  }
}
