/*
 * Builds FieldSafetyNoticeSummaryViewModel instances for Dagger from three providers: the screen's
 * destination arguments, a Markdown instance and a ViewModelScope. create only stores the
 * providers. Each get asks all three once and forwards the results to newInstance, which calls the
 * view model constructor with them in that same order.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldSafetyNoticeSummaryViewModel_Factory implements Factory {
  private final Provider argsProvider;
  private final Provider markdownProvider;
  private final Provider viewModelScopeProvider;

  private FieldSafetyNoticeSummaryViewModel_Factory(Provider argsProvider, Provider markdownProvider, Provider viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.markdownProvider = markdownProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static FieldSafetyNoticeSummaryViewModel_Factory create(Provider argsProvider, Provider markdownProvider, Provider viewModelScopeProvider) {
    return new FieldSafetyNoticeSummaryViewModel_Factory(argsProvider, markdownProvider, viewModelScopeProvider);
  }

  /**
   * Takes no providers, so a caller holding all three values can build the view model without
   * Dagger.
   */
  public static FieldSafetyNoticeSummaryViewModel newInstance(ComposeDestinationArgsProvider<FieldSafetyNoticeSummaryScreen.Args> argsProvider, Markdown markdown, ViewModelScope viewModelScope) {
    return new FieldSafetyNoticeSummaryViewModel(argsProvider, markdown, viewModelScope);
  }

  @Override
  public FieldSafetyNoticeSummaryViewModel get() {
    // The arguments are evaluated left to right, so the args provider is asked first and the scope
    // provider last. The raw ComposeDestinationArgsProvider cast does not check the Args type
    // argument.
    return newInstance((ComposeDestinationArgsProvider) this.argsProvider.get(), (Markdown) this.markdownProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
  }
}
