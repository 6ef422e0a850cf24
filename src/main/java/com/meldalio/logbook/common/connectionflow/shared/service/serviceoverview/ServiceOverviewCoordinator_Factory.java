/*
 * Creates ServiceOverviewCoordinator objects on demand: create captures providers for the
 * notifications-disabled alert navigator and the resource provider, and each get draws one value
 * from both and hands them to the constructor via newInstance. Nothing is memoized, so repeated
 * get calls give separate coordinators, and newInstance builds one directly from values a caller
 * already holds.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview;

import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOverviewCoordinator_Factory implements Factory {
  private final Provider notificationsDisabledAlertNavigatorProvider;

  // Despite its name this field is a Provider that supplies the ResourceProvider, not a
  // ResourceProvider itself.
  private final Provider resourceProvider;

  private ServiceOverviewCoordinator_Factory(
      Provider notificationsDisabledAlertNavigatorProvider,
      Provider resourceProvider) {
    this.notificationsDisabledAlertNavigatorProvider = notificationsDisabledAlertNavigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ServiceOverviewCoordinator get() {
    return newInstance((NotificationsDisabledAlertNavigator) notificationsDisabledAlertNavigatorProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }

  public static ServiceOverviewCoordinator_Factory create(
      Provider notificationsDisabledAlertNavigatorProvider,
      Provider resourceProvider) {
    return new ServiceOverviewCoordinator_Factory(notificationsDisabledAlertNavigatorProvider, resourceProvider);
  }

  public static ServiceOverviewCoordinator newInstance(
      NotificationsDisabledAlertNavigator notificationsDisabledAlertNavigator,
      ResourceProvider resourceProvider) {
    return new ServiceOverviewCoordinator(notificationsDisabledAlertNavigator, resourceProvider);
  }
}
