/*
 * Builds ManualTimeWarningWidgetViewModel objects for Dagger from three Providers, one per
 * constructor argument. The static create method wraps the providers in a factory. Each get call
 * then pulls one value from every provider and hands them to newInstance, which calls the view
 * model's constructor. Whether two view models share a dependency is decided by how the supplied
 * providers are scoped, not by this class.
 */
package com.meldalio.logbook.features.home.ui.widgets.implementations.warnings;

import com.meldalio.logbook.common.os.settings.AutoTimeSettingsProvider;
import com.meldalio.logbook.features.home.ui.navigation.MessageNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualTimeWarningWidgetViewModel_Factory implements Factory<ManualTimeWarningWidgetViewModel> {
  private final Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MessageNavigator> messageNavigatorProvider;

  public ManualTimeWarningWidgetViewModel_Factory(
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    this.autoTimeSettingsProvider = autoTimeSettingsProvider;
    this.resourceProvider = resourceProvider;
    this.messageNavigatorProvider = messageNavigatorProvider;
  }

  @Override
  public ManualTimeWarningWidgetViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order, and
    // an exception from one stops the later ones from being asked.
    return newInstance(autoTimeSettingsProvider.get(), resourceProvider.get(), messageNavigatorProvider.get());
  }

  public static ManualTimeWarningWidgetViewModel_Factory create(
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    return new ManualTimeWarningWidgetViewModel_Factory(autoTimeSettingsProvider, resourceProvider, messageNavigatorProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model directly, with no
  // providers involved.
  public static ManualTimeWarningWidgetViewModel newInstance(
      AutoTimeSettingsProvider autoTimeSettingsProvider, ResourceProvider resourceProvider,
      MessageNavigator messageNavigator) {
    return new ManualTimeWarningWidgetViewModel(autoTimeSettingsProvider, resourceProvider, messageNavigator);
  }
}
