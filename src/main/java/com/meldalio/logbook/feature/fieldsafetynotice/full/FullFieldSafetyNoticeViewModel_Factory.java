package com.meldalio.logbook.feature.fieldsafetynotice.full;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Every get() reads both providers again and passes the results straight into a new view model.
 */
public final class FullFieldSafetyNoticeViewModel_Factory implements d_2 {
  private final g_2 argsProvider;
  private final g_2 viewModelScopeProvider;

  private FullFieldSafetyNoticeViewModel_Factory(g_2 argsProvider, g_2 viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static FullFieldSafetyNoticeViewModel_Factory create(g_2 argsProvider, g_2 viewModelScopeProvider) {
    return new FullFieldSafetyNoticeViewModel_Factory(argsProvider, viewModelScopeProvider);
  }

  /**
   * The static signature requires FullFieldSafetyNoticeScreen.Args. The raw cast in get() cannot
   * check that type argument.
   */
  public static FullFieldSafetyNoticeViewModel newInstance(ComposeDestinationArgsProvider<FullFieldSafetyNoticeScreen.Args> argsProvider, ViewModelScope viewModelScope) {
    return new FullFieldSafetyNoticeViewModel(argsProvider, viewModelScope);
  }

  @Override
  public FullFieldSafetyNoticeViewModel get() {
    // The argument order, args then scope, must match newInstance. Both fields have the same type,
    // so a swap still compiles and fails at a cast.
    return newInstance((ComposeDestinationArgsProvider) this.argsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
  }
}
