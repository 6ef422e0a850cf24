package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Holds one provider per constructor argument of OffsetTimeViewModel; none of them is read until
 * get() is called.
 */
public final class OffsetTimeViewModel_Factory implements d_2<OffsetTimeViewModel> {
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<BolusSettingsPageValidator> pageValidatorProvider;

  private final g_2<BolusSettingsRepository> repositoryProvider;

  private final g_2<TimeFormatter> timeFormatterProvider;

  /**
   * Private, so instances come only from create.
   */
  private OffsetTimeViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<TimeFormatter> timeFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public OffsetTimeViewModel get() {
    // All four providers are asked on every call, so each view model gets whatever instances those
    // providers return; the arguments must follow the order of newInstance.
    return newInstance(viewModelScopeProvider.get(), pageValidatorProvider.get(), repositoryProvider.get(), timeFormatterProvider.get());
  }

  public static OffsetTimeViewModel_Factory create(
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<TimeFormatter> timeFormatterProvider) {
    return new OffsetTimeViewModel_Factory(viewModelScopeProvider, pageValidatorProvider, repositoryProvider, timeFormatterProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand; get() also goes through
   * here.
   */
  public static OffsetTimeViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsPageValidator pageValidator, BolusSettingsRepository repository,
      TimeFormatter timeFormatter) {
    return new OffsetTimeViewModel(viewModelScope, pageValidator, repository, timeFormatter);
  }
}
