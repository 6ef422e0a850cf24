package com.meldalio.cgm.feature.dnd;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.feature.dnd.state.UiStateConverterUseCase;

import zt.d_2;
import zt.g_2;

public final class DndWarningScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private final g_2 uiStateConverterUseCaseProvider;

  private DndWarningScreen_Factory(
      g_2 viewModelProvider,
      g_2 uiStateConverterUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.uiStateConverterUseCaseProvider = uiStateConverterUseCaseProvider;
  }

  /**
   * Both providers are queried on every call, so every get() yields a new screen. A provider
   * holding the wrong type fails here, not in create.
   */
  @Override
  public DndWarningScreen get() {
    return newInstance((DndOverrideStateViewModel) viewModelProvider.get(),
        (UiStateConverterUseCase) uiStateConverterUseCaseProvider.get());
  }

  public static DndWarningScreen_Factory create(
      g_2 viewModelProvider,
      g_2 uiStateConverterUseCaseProvider) {
    return new DndWarningScreen_Factory(viewModelProvider, uiStateConverterUseCaseProvider);
  }

  public static DndWarningScreen newInstance(DndOverrideStateViewModel viewModel,
      UiStateConverterUseCase uiStateConverterUseCase) {
    return new DndWarningScreen(viewModel, uiStateConverterUseCase);
  }
}
