/*
 * Builds ConfidenceOverviewCoordinator instances for Dagger from six providers. create stores the
 * providers without reading them. Each get call asks every provider for a value, in the
 * coordinator constructor's order, and passes the values to newInstance. newInstance calls the
 * constructor directly and can also be used without any providers.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview;

import android.content.Context;

import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator;
import com.meldalio.logbook.feature.cgm.rocheconfidence.usecases.CheckBgUnitForCgmPairingUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceOverviewCoordinator_Factory implements Factory<ConfidenceOverviewCoordinator> {
  private final Provider<Context> contextProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider;

  private final Provider<CheckBgUnitForCgmPairingUseCase> checkBgUnitForCgmPairingProvider;

  /**
   * Private, so instances come only through create. The providers are kept as given and are not
   * read until get runs, so a failing provider only throws at that point.
   */
  private ConfidenceOverviewCoordinator_Factory(Provider<Context> contextProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider,
      Provider<CheckBgUnitForCgmPairingUseCase> checkBgUnitForCgmPairingProvider) {
    this.contextProvider = contextProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.notificationsDisabledAlertNavigatorProvider = notificationsDisabledAlertNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.successfulConnectionStoreProvider = successfulConnectionStoreProvider;
    this.checkBgUnitForCgmPairingProvider = checkBgUnitForCgmPairingProvider;
  }

  /**
   * Reads all six providers on every call and returns a new coordinator each time, since the
   * factory caches nothing. Whether the coordinator's dependencies are shared between instances
   * depends on how each provider is scoped.
   */
  @Override
  public ConfidenceOverviewCoordinator get() {
    return newInstance(contextProvider.get(), mainNavigatorProvider.get(), notificationsDisabledAlertNavigatorProvider.get(), resourceProvider.get(), successfulConnectionStoreProvider.get(), checkBgUnitForCgmPairingProvider.get());
  }

  public static ConfidenceOverviewCoordinator_Factory create(
      Provider<Context> contextProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<NotificationsDisabledAlertNavigator> notificationsDisabledAlertNavigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider,
      Provider<CheckBgUnitForCgmPairingUseCase> checkBgUnitForCgmPairingProvider) {
    return new ConfidenceOverviewCoordinator_Factory(contextProvider, mainNavigatorProvider, notificationsDisabledAlertNavigatorProvider, resourceProvider, successfulConnectionStoreProvider, checkBgUnitForCgmPairingProvider);
  }

  /**
   * The argument order must match the coordinator constructor exactly: context, main navigator,
   * notifications-disabled alert navigator, resource provider, successful connection store, then
   * the CheckBgUnitForCgmPairingUseCase. Values are passed through unchanged, and nulls are not
   * checked here.
   */
  public static ConfidenceOverviewCoordinator newInstance(Context context,
      MainNavigator mainNavigator, NotificationsDisabledAlertNavigator notificationsDisabledAlertNavigator,
      ResourceProvider resourceProvider, SuccessfulConnectionStore successfulConnectionStore,
      CheckBgUnitForCgmPairingUseCase checkBgUnitForCgmPairing) {
    return new ConfidenceOverviewCoordinator(context, mainNavigator, notificationsDisabledAlertNavigator, resourceProvider, successfulConnectionStore, checkBgUnitForCgmPairing);
  }
}
