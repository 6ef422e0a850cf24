/*
 * Builds OnlineDeviceOverviewCoordinator objects for Dagger from four dependency providers:
 * connectivity state, main navigation, the notifications-disabled alert navigator and resources.
 * Creating the factory only stores the providers, so nothing is resolved until get() runs. get()
 * then pulls one value from each provider and hands them to newInstance, which calls the
 * coordinator constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineDeviceOverviewCoordinator_Factory implements Factory<OnlineDeviceOverviewCoordinator> {
  /**
   * Providers are held rather than values, so each dependency is looked up when get() runs, not
   * when the factory is built.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public OnlineDeviceOverviewCoordinator_Factory(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.notificationsDisabledAlertNavigatorProvider = notificationsDisabledAlertNavigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static equivalent of the constructor; each call yields a separate factory wrapping the given
   * providers.
   */
  public static OnlineDeviceOverviewCoordinator_Factory create(
    Provider<ConnectivityStateProvider> connectivityStateProvider,
    Provider<MainNavigator> mainNavigatorProvider,
    Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider,
    Provider<ResourceProvider> resourceProvider) {
    return new OnlineDeviceOverviewCoordinator_Factory(connectivityStateProvider, mainNavigatorProvider, notificationsDisabledAlertNavigatorProvider, resourceProvider);
  }

  /**
   * Builds the coordinator straight from already resolved values; the argument order here must
   * match the coordinator constructor's parameter order.
   */
  public static OnlineDeviceOverviewCoordinator newInstance(
      ConnectivityStateProvider connectivityStateProvider, MainNavigator mainNavigator,
      NotificationsDisabledAlertNavigator notificationsDisabledAlertNavigator,
      ResourceProvider resourceProvider) {
    return new OnlineDeviceOverviewCoordinator(connectivityStateProvider, mainNavigator, notificationsDisabledAlertNavigator, resourceProvider);
  }

  @Override
  public OnlineDeviceOverviewCoordinator get() {
    // Each call asks all four providers once, in field order, and always constructs a new
    // coordinator, so two get() calls give two distinct coordinators.
    return newInstance(connectivityStateProvider.get(), mainNavigatorProvider.get(), notificationsDisabledAlertNavigatorProvider.get(), resourceProvider.get());
  }
}
