/*
 * Builds WidgetViewModelsProvider objects from a TherapyConfigurationProvider, a
 * NoInternetWarningWidgetViewModel and a ManualTimeWarningWidgetViewModel. Each of these comes
 * from its own javax.inject Provider held in a final field. create packs the three providers into
 * a factory, get resolves them and forwards to newInstance, and newInstance passes the resolved
 * values to the WidgetViewModelsProvider constructor in the same order.
 */
package com.meldalio.logbook.features.home.ui.widgets;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.features.home.ui.widgets.implementations.warnings.ManualTimeWarningWidgetViewModel;
import com.meldalio.logbook.features.home.ui.widgets.implementations.warnings.NoInternetWarningWidgetViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetViewModelsProvider_Factory implements Factory<WidgetViewModelsProvider> {
  /**
   * This field wraps a TherapyConfigurationProvider inside a Provider. get unwraps one level, and
   * the resulting TherapyConfigurationProvider is what the constructor receives.
   */
  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<NoInternetWarningWidgetViewModel> noInternetWarningWidgetViewModelProvider;

  private final Provider<ManualTimeWarningWidgetViewModel> manualTimeWarningWidgetViewModelProvider;

  public WidgetViewModelsProvider_Factory(
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<NoInternetWarningWidgetViewModel> noInternetWarningWidgetViewModelProvider,
      Provider<ManualTimeWarningWidgetViewModel> manualTimeWarningWidgetViewModelProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.noInternetWarningWidgetViewModelProvider = noInternetWarningWidgetViewModelProvider;
    this.manualTimeWarningWidgetViewModelProvider = manualTimeWarningWidgetViewModelProvider;
  }

  @Override
  public WidgetViewModelsProvider get() {
    // Each call resolves all three providers, therapy configuration first, and returns a new
    // WidgetViewModelsProvider. The two widget view models are whatever their providers yield,
    // whether shared or new.
    return newInstance(therapyConfigurationProvider.get(), noInternetWarningWidgetViewModelProvider.get(), manualTimeWarningWidgetViewModelProvider.get());
  }

  public static WidgetViewModelsProvider_Factory create(
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<NoInternetWarningWidgetViewModel> noInternetWarningWidgetViewModelProvider,
      Provider<ManualTimeWarningWidgetViewModel> manualTimeWarningWidgetViewModelProvider) {
    return new WidgetViewModelsProvider_Factory(therapyConfigurationProvider, noInternetWarningWidgetViewModelProvider, manualTimeWarningWidgetViewModelProvider);
  }

  public static WidgetViewModelsProvider newInstance(
      TherapyConfigurationProvider therapyConfigurationProvider,
      NoInternetWarningWidgetViewModel noInternetWarningWidgetViewModel,
      ManualTimeWarningWidgetViewModel manualTimeWarningWidgetViewModel) {
    return new WidgetViewModelsProvider(therapyConfigurationProvider, noInternetWarningWidgetViewModel, manualTimeWarningWidgetViewModel);
  }
}
