/*
 * Dagger factory that builds a DndWarningScreen from a DndOverrideStateViewModel and a
 * UiStateConverterUseCase, each drawn from its own Provider.
 */
package com.meldalio.cgm.feature.dnd;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.feature.dnd.state.UiStateConverterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DndWarningScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private final Provider uiStateConverterUseCaseProvider;

  private DndWarningScreen_Factory(
      Provider viewModelProvider,
      Provider uiStateConverterUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.uiStateConverterUseCaseProvider = uiStateConverterUseCaseProvider;
  }

  @Override
  public DndWarningScreen get() {
    // Queries both providers on each call, view model first, and always returns a new screen;
    // whether the view model itself is shared depends on what its Provider returns.
    return newInstance((DndOverrideStateViewModel) viewModelProvider.get(),
        (UiStateConverterUseCase) uiStateConverterUseCaseProvider.get());
  }

  public static DndWarningScreen_Factory create(
      Provider viewModelProvider,
      Provider uiStateConverterUseCaseProvider) {
    return new DndWarningScreen_Factory(viewModelProvider, uiStateConverterUseCaseProvider);
  }

  /**
   * Builds a screen from ready instances, without going through the providers.
   */
  public static DndWarningScreen newInstance(DndOverrideStateViewModel viewModel,
      UiStateConverterUseCase uiStateConverterUseCase) {
    return new DndWarningScreen(viewModel, uiStateConverterUseCase);
  }
}
