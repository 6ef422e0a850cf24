package com.meldalio.logbook.feature.fieldsafetynotice.summary;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.markup.markdown.Markdown;

import zt.d_2;
import zt.g_2;

/**
 * Every get() reads all three providers again and builds a new summary view model from them.
 */
public final class FieldSafetyNoticeSummaryViewModel_Factory implements d_2 {
  private final g_2 argsProvider;
  private final g_2 markdownProvider;
  private final g_2 viewModelScopeProvider;

  private FieldSafetyNoticeSummaryViewModel_Factory(g_2 argsProvider, g_2 markdownProvider, g_2 viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.markdownProvider = markdownProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * The order is args, markdown, scope, as in newInstance. All three have the same type, so
   * swapping two still compiles and fails only when get() casts.
   */
  public static FieldSafetyNoticeSummaryViewModel_Factory create(g_2 argsProvider, g_2 markdownProvider, g_2 viewModelScopeProvider) {
    return new FieldSafetyNoticeSummaryViewModel_Factory(argsProvider, markdownProvider, viewModelScopeProvider);
  }

  public static FieldSafetyNoticeSummaryViewModel newInstance(ComposeDestinationArgsProvider<FieldSafetyNoticeSummaryScreen.Args> argsProvider, Markdown markdown, ViewModelScope viewModelScope) {
    return new FieldSafetyNoticeSummaryViewModel(argsProvider, markdown, viewModelScope);
  }

  @Override
  public FieldSafetyNoticeSummaryViewModel get() {
    // The raw cast drops the FieldSafetyNoticeSummaryScreen.Args type argument, so a wrongly typed
    // args provider fails later, where the args are read.
    return newInstance((ComposeDestinationArgsProvider) this.argsProvider.get(), (Markdown) this.markdownProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
  }
}
