package com.meldalio.cgm.feature.settings.alarms.dnd;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiStateConverterUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new DndAlarmsSettingsScreen per get call from the current values of both holders.
 */
public final class DndAlarmsSettingsScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private final g_2 uiStateConverterUseCaseProvider;

  private DndAlarmsSettingsScreen_Factory(g_2 viewModelProvider,
      g_2 uiStateConverterUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.uiStateConverterUseCaseProvider = uiStateConverterUseCaseProvider;
  }

  @Override
  public DndAlarmsSettingsScreen get() {
    // The casts are unchecked until runtime. A holder supplying another type fails here with
    // ClassCastException rather than when the factory is created.
    return newInstance((DndOverrideStateViewModel) viewModelProvider.get(), (UiStateConverterUseCase) uiStateConverterUseCaseProvider.get());
  }

  public static DndAlarmsSettingsScreen_Factory create(
      g_2 viewModelProvider,
      g_2 uiStateConverterUseCaseProvider) {
    return new DndAlarmsSettingsScreen_Factory(viewModelProvider, uiStateConverterUseCaseProvider);
  }

  public static DndAlarmsSettingsScreen newInstance(DndOverrideStateViewModel viewModel,
      UiStateConverterUseCase uiStateConverterUseCase) {
    return new DndAlarmsSettingsScreen(viewModel, uiStateConverterUseCase);
  }
}
