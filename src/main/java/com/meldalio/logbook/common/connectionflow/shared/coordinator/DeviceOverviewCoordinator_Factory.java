/*
 * Builds DeviceOverviewCoordinator for Dagger from four providers held in final fields. create()
 * only stores the providers without resolving them. Each get() then pulls one value from every
 * provider and hands them to newInstance(), which calls the constructor directly. The arguments
 * are passed in a fixed order: main navigator, notifications-disabled alert navigator, resource
 * provider, then successful-connection store.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceOverviewCoordinator_Factory implements Factory<DeviceOverviewCoordinator> {
  /**
   * Providers are kept rather than values, so each get() resolves dependencies at that moment,
   * under whatever scoping each provider applies.
   */
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider;

  /**
   * The constructor is private, so instances come only through create().
   */
  private DeviceOverviewCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.notificationsDisabledAlertNavigatorProvider = notificationsDisabledAlertNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.successfulConnectionStoreProvider = successfulConnectionStoreProvider;
  }

  @Override
  public DeviceOverviewCoordinator get() {
    // The four provider calls run left to right in argument order. If one throws, the later
    // providers are not queried and no coordinator is built.
    return newInstance(mainNavigatorProvider.get(), notificationsDisabledAlertNavigatorProvider.get(), resourceProvider.get(), successfulConnectionStoreProvider.get());
  }

  public static DeviceOverviewCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider) {
    return new DeviceOverviewCoordinator_Factory(mainNavigatorProvider, notificationsDisabledAlertNavigatorProvider, resourceProvider, successfulConnectionStoreProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a coordinator without wrapping them
   * in providers.
   */
  public static DeviceOverviewCoordinator newInstance(MainNavigator mainNavigator,
      NotificationsDisabledAlertNavigator notificationsDisabledAlertNavigator,
      ResourceProvider resourceProvider, SuccessfulConnectionStore successfulConnectionStore) {
    return new DeviceOverviewCoordinator(mainNavigator, notificationsDisabledAlertNavigator, resourceProvider, successfulConnectionStore);
  }
}
