package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.SetupHiddenTilesUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds PillsPageViewModel from a scope and a hidden-tiles use case. Cast warnings from typed
 * get() results are silenced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class PillsPageViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 setupHiddenTilesProvider;

  private PillsPageViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 setupHiddenTilesProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.setupHiddenTilesProvider = setupHiddenTilesProvider;
  }

  @Override
  public PillsPageViewModel get() {
    // Each call creates a new view model. A field yielding another type throws ClassCastException
    // here.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (SetupHiddenTilesUseCase) setupHiddenTilesProvider.get());
  }

  // The compiler cannot catch swapped arguments because both are g_2. A mistake appears only at
  // get().
  public static PillsPageViewModel_Factory create(g_2 viewModelScopeProvider,
      g_2 setupHiddenTilesProvider) {
    return new PillsPageViewModel_Factory(viewModelScopeProvider, setupHiddenTilesProvider);
  }

  public static PillsPageViewModel newInstance(ViewModelScope viewModelScope,
      SetupHiddenTilesUseCase setupHiddenTiles) {
    return new PillsPageViewModel(viewModelScope, setupHiddenTiles);
  }
}
