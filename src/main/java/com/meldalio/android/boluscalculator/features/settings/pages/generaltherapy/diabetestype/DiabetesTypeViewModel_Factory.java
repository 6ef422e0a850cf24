/*
 * Builds DiabetesTypeViewModel instances for Dagger from three providers: scope, settings
 * repository and diabetes type formatter. Unlike the other settings pages, it takes no page
 * validator. create stores the providers unresolved, and each get() resolves them and passes them
 * to newInstance, which calls the constructor. Callers that already hold the objects can use
 * newInstance directly.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiabetesTypeViewModel_Factory implements Factory<DiabetesTypeViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<DiabetesTypeFormatter> diabetesTypeFormatterProvider;

  /**
   * Private, so instances come only from create. No null checks are made, so a null provider
   * surfaces only when get() is called.
   */
  private DiabetesTypeViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<DiabetesTypeFormatter> diabetesTypeFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.diabetesTypeFormatterProvider = diabetesTypeFormatterProvider;
  }

  @Override
  public DiabetesTypeViewModel get() {
    // Arguments are evaluated left to right, so the scope is resolved first and the formatter
    // last. If any provider throws, construction stops.
    return newInstance(viewModelScopeProvider.get(), repositoryProvider.get(), diabetesTypeFormatterProvider.get());
  }

  public static DiabetesTypeViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<DiabetesTypeFormatter> diabetesTypeFormatterProvider) {
    return new DiabetesTypeViewModel_Factory(viewModelScopeProvider, repositoryProvider, diabetesTypeFormatterProvider);
  }

  public static DiabetesTypeViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository repository, DiabetesTypeFormatter diabetesTypeFormatter) {
    // Each parameter has a distinct type, so reordering the constructor breaks compilation here
    // rather than passing values to the wrong slots.
    return new DiabetesTypeViewModel(viewModelScope, repository, diabetesTypeFormatter);
  }
}
