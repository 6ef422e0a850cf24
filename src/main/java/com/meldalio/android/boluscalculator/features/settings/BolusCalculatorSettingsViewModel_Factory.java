/*
 * Creates a BolusCalculatorSettingsViewModel from six dependencies: a ViewModelScope, the
 * BolusSettingsRepository, a BolusSettingsPageValidator, the settings flow state holder and
 * restart controller, and a ResourceProvider. create stores Dagger Providers for them, and get
 * resolves each one and delegates to newInstance. newInstance calls the view model constructor
 * with the values in the same order.
 */
package com.meldalio.android.boluscalculator.features.settings;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowRestartController;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorSettingsViewModel_Factory implements Factory<BolusCalculatorSettingsViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<SettingsFlowStateHolder> settingsFlowStateHolderProvider;

  private final Provider<SettingsFlowRestartController> settingsFlowRestartControllerProvider;

  /**
   * The name is resourceProvider, but the field is a Provider of ResourceProvider. get unwraps it
   * once, so the view model receives the ResourceProvider itself and not the Dagger Provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Private, so factories are obtained through create, and construction resolves no dependency.
   */
  private BolusCalculatorSettingsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<SettingsFlowStateHolder> settingsFlowStateHolderProvider,
      Provider<SettingsFlowRestartController> settingsFlowRestartControllerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.settingsFlowStateHolderProvider = settingsFlowStateHolderProvider;
    this.settingsFlowRestartControllerProvider = settingsFlowRestartControllerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BolusCalculatorSettingsViewModel get() {
    // Each call fetches all six dependencies again and builds a new view model, so each instance
    // gets a fresh ViewModelScope unless that provider reuses one.
    return newInstance(viewModelScopeProvider.get(), bolusSettingsRepositoryProvider.get(), pageValidatorProvider.get(), settingsFlowStateHolderProvider.get(), settingsFlowRestartControllerProvider.get(), resourceProvider.get());
  }

  /**
   * Only stores the providers, so a provider that cannot supply its value fails at get and not
   * here.
   */
  public static BolusCalculatorSettingsViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<SettingsFlowStateHolder> settingsFlowStateHolderProvider,
      Provider<SettingsFlowRestartController> settingsFlowRestartControllerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BolusCalculatorSettingsViewModel_Factory(viewModelScopeProvider, bolusSettingsRepositoryProvider, pageValidatorProvider, settingsFlowStateHolderProvider, settingsFlowRestartControllerProvider, resourceProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers, and each argument is
   * passed straight to the constructor.
   */
  public static BolusCalculatorSettingsViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository bolusSettingsRepository, BolusSettingsPageValidator pageValidator,
      SettingsFlowStateHolder settingsFlowStateHolder,
      SettingsFlowRestartController settingsFlowRestartController,
      ResourceProvider resourceProvider) {
    // Arguments are forwarded by position. The two state parameters have different types, so
    // swapping them fails to compile, but this order must still be kept aligned with the
    // constructor when parameters are added.
    return new BolusCalculatorSettingsViewModel(viewModelScope, bolusSettingsRepository, pageValidator, settingsFlowStateHolder, settingsFlowRestartController, resourceProvider);
  }
}
