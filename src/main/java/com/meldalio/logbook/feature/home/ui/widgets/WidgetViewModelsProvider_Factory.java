/*
 * Constructs WidgetViewModelsProvider objects from a therapy configuration provider and a provider
 * of the no-internet warning widget view model. The factory holds only the two Provider fields.
 * get() resolves both at call time and delegates to newInstance(), which invokes the
 * WidgetViewModelsProvider constructor with the resolved objects.
 */
package com.meldalio.logbook.feature.home.ui.widgets;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings.NoInternetWarningWidgetViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetViewModelsProvider_Factory implements Factory<WidgetViewModelsProvider> {
  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<NoInternetWarningWidgetViewModel> noInternetWarningWidgetViewModelProvider;

  public WidgetViewModelsProvider_Factory(
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<NoInternetWarningWidgetViewModel> noInternetWarningWidgetViewModelProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.noInternetWarningWidgetViewModelProvider = noInternetWarningWidgetViewModelProvider;
  }

  @Override
  public WidgetViewModelsProvider get() {
    // The warning view model is obtained on each call, so whether two WidgetViewModelsProvider
    // objects share one view model depends on how its provider is bound, not on this factory.
    return newInstance(therapyConfigurationProvider.get(), noInternetWarningWidgetViewModelProvider.get());
  }

  public static WidgetViewModelsProvider_Factory create(
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<NoInternetWarningWidgetViewModel> noInternetWarningWidgetViewModelProvider) {
    return new WidgetViewModelsProvider_Factory(therapyConfigurationProvider, noInternetWarningWidgetViewModelProvider);
  }

  public static WidgetViewModelsProvider newInstance(
      TherapyConfigurationProvider therapyConfigurationProvider,
      NoInternetWarningWidgetViewModel noInternetWarningWidgetViewModel) {
    return new WidgetViewModelsProvider(therapyConfigurationProvider, noInternetWarningWidgetViewModel);
  }
}
