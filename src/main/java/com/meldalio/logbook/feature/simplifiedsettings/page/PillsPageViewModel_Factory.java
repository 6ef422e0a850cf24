/*
 * Builds a PillsPageViewModel from a ViewModelScope and a SetupHiddenTilesUseCase. create() holds
 * the two raw Providers. get() fetches each one, casts it to its parameter type and passes both to
 * newInstance(), which invokes the constructor.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.SetupHiddenTilesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class PillsPageViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  // Yields the SetupHiddenTilesUseCase. The cast in get() is the only type check its value gets.
  private final Provider setupHiddenTilesProvider;

  private PillsPageViewModel_Factory(Provider viewModelScopeProvider,
      Provider setupHiddenTilesProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.setupHiddenTilesProvider = setupHiddenTilesProvider;
  }

  // Returns a new PillsPageViewModel on each call. A null provider passed to create() fails here
  // with NullPointerException.
  @Override
  public PillsPageViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (SetupHiddenTilesUseCase) setupHiddenTilesProvider.get());
  }

  // The compiler cannot catch swapped arguments because both are Provider. A mistake appears only at
  // get().
  public static PillsPageViewModel_Factory create(Provider viewModelScopeProvider,
      Provider setupHiddenTilesProvider) {
    return new PillsPageViewModel_Factory(viewModelScopeProvider, setupHiddenTilesProvider);
  }

  public static PillsPageViewModel newInstance(ViewModelScope viewModelScope,
      SetupHiddenTilesUseCase setupHiddenTiles) {
    return new PillsPageViewModel(viewModelScope, setupHiddenTiles);
  }
}
