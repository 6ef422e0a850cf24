/*
 * Dagger factory for AlarmSettingsViewModel that wires four dependencies: navigation arguments for
 * the alarm settings screen, the edit-settings UI state converter, a provider of edit-settings
 * view models and a view-model scope. create captures the four providers once. Each get() resolves
 * all four and forwards the results, in constructor order, to newInstance, which does nothing but
 * call the constructor.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmSettingsViewModel_Factory implements Factory {
  /**
   * Yields the ComposeDestinationArgsProvider for AlarmSettingsScreen.Args. The cast in get()
   * checks only the raw type, never the Args type parameter.
   */
  private final Provider argsProvider;

  private final Provider editAlarmSettingsUiStateConverterProvider;

  private final Provider editAlarmSettingsViewModelProvider;

  private final Provider viewModelScopeProvider;

  private AlarmSettingsViewModel_Factory(
      Provider argsProvider,
      Provider editAlarmSettingsUiStateConverterProvider,
      Provider editAlarmSettingsViewModelProvider,
      Provider viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.editAlarmSettingsUiStateConverterProvider = editAlarmSettingsUiStateConverterProvider;
    this.editAlarmSettingsViewModelProvider = editAlarmSettingsViewModelProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order args,
   * converter, view-model provider, scope. If one provider throws, the providers after it are not
   * queried and no view model is built.
   */
  @Override
  public AlarmSettingsViewModel get() {
    return newInstance((ComposeDestinationArgsProvider) argsProvider.get(), (EditAlarmSettingsUiStateConverter) editAlarmSettingsUiStateConverterProvider.get(), (EditAlarmSettingsViewModelProvider) editAlarmSettingsViewModelProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static AlarmSettingsViewModel_Factory create(
      Provider argsProvider,
      Provider editAlarmSettingsUiStateConverterProvider,
      Provider editAlarmSettingsViewModelProvider,
      Provider viewModelScopeProvider) {
    return new AlarmSettingsViewModel_Factory(argsProvider, editAlarmSettingsUiStateConverterProvider, editAlarmSettingsViewModelProvider, viewModelScopeProvider);
  }

  public static AlarmSettingsViewModel newInstance(
      ComposeDestinationArgsProvider<AlarmSettingsScreen.Args> argsProvider,
      EditAlarmSettingsUiStateConverter editAlarmSettingsUiStateConverter,
      EditAlarmSettingsViewModelProvider editAlarmSettingsViewModelProvider,
      ViewModelScope viewModelScope) {
    return new AlarmSettingsViewModel(argsProvider, editAlarmSettingsUiStateConverter, editAlarmSettingsViewModelProvider, viewModelScope);
  }
}
