package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DiabetesTypeViewModel. Unlike the other pages shown, it takes no page validator.
 */
public final class DiabetesTypeViewModel_Factory implements d_2<DiabetesTypeViewModel> {
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<BolusSettingsRepository> repositoryProvider;

  private final g_2<DiabetesTypeFormatter> diabetesTypeFormatterProvider;

  private DiabetesTypeViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<DiabetesTypeFormatter> diabetesTypeFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.diabetesTypeFormatterProvider = diabetesTypeFormatterProvider;
  }

  @Override
  public DiabetesTypeViewModel get() {
    // Resolves all three providers on each call, so every get() creates a new view model.
    return newInstance(viewModelScopeProvider.get(), repositoryProvider.get(), diabetesTypeFormatterProvider.get());
  }

  public static DiabetesTypeViewModel_Factory create(
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<DiabetesTypeFormatter> diabetesTypeFormatterProvider) {
    // Only stores the providers. Resolution waits until get().
    return new DiabetesTypeViewModel_Factory(viewModelScopeProvider, repositoryProvider, diabetesTypeFormatterProvider);
  }

  /**
   * Arguments go straight to the constructor in its parameter order, with no null checks.
   */
  public static DiabetesTypeViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository repository, DiabetesTypeFormatter diabetesTypeFormatter) {
    return new DiabetesTypeViewModel(viewModelScope, repository, diabetesTypeFormatter);
  }
}
