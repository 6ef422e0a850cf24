package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview;

import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOverviewCoordinator_Factory implements d_2 {
  private final g_2 notificationsDisabledAlertNavigatorProvider;

  private final g_2 resourceProvider;

  private ServiceOverviewCoordinator_Factory(
      g_2 notificationsDisabledAlertNavigatorProvider,
      g_2 resourceProvider) {
    this.notificationsDisabledAlertNavigatorProvider = notificationsDisabledAlertNavigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ServiceOverviewCoordinator get() {
    // Both sources share one type, so a swapped pair in create() still compiles. It then fails
    // here with ClassCastException.
    return newInstance((NotificationsDisabledAlertNavigator) notificationsDisabledAlertNavigatorProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }

  // Only stores the sources. Nothing is read from them until get().
  public static ServiceOverviewCoordinator_Factory create(
      g_2 notificationsDisabledAlertNavigatorProvider,
      g_2 resourceProvider) {
    return new ServiceOverviewCoordinator_Factory(notificationsDisabledAlertNavigatorProvider, resourceProvider);
  }

  public static ServiceOverviewCoordinator newInstance(
      NotificationsDisabledAlertNavigator notificationsDisabledAlertNavigator,
      ResourceProvider resourceProvider) {
    return new ServiceOverviewCoordinator(notificationsDisabledAlertNavigator, resourceProvider);
  }
}
