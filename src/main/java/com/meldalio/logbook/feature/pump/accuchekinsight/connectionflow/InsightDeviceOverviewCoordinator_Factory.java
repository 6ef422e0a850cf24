package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

public final class InsightDeviceOverviewCoordinator_Factory implements d_2 {
  private final g_2 mainNavigatorProvider;

  private final g_2 notificationsDisabledAlertNavigatorProvider;

  private final g_2 resourceProvider;

  private final g_2 successfulConnectionStoreProvider;

  private final g_2 uiCoroutineScopeProvider;

  private final g_2 bolusCalculationGuardProvider;

  private final g_2 enabledFeatureProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private InsightDeviceOverviewCoordinator_Factory(g_2 mainNavigatorProvider,
      g_2 notificationsDisabledAlertNavigatorProvider,
      g_2 resourceProvider,
      g_2 successfulConnectionStoreProvider,
      g_2 uiCoroutineScopeProvider,
      g_2 bolusCalculationGuardProvider,
      g_2 enabledFeatureProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.notificationsDisabledAlertNavigatorProvider = notificationsDisabledAlertNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.successfulConnectionStoreProvider = successfulConnectionStoreProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.bolusCalculationGuardProvider = bolusCalculationGuardProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public InsightDeviceOverviewCoordinator get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order, and
    // if one throws, the later ones are not called. Each call yields a new coordinator.
    return newInstance((MainNavigator) mainNavigatorProvider.get(), (NotificationsDisabledAlertNavigator) notificationsDisabledAlertNavigatorProvider.get(), (ResourceProvider) resourceProvider.get(), (SuccessfulConnectionStore) successfulConnectionStoreProvider.get(), (UiCoroutineScope) uiCoroutineScopeProvider.get(), (BolusCalculationGuard) bolusCalculationGuardProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  /**
   * All seven parameters have the type g_2, so swapping two still compiles. The mistake only shows
   * up as a ClassCastException when get() casts the value.
   */
  public static InsightDeviceOverviewCoordinator_Factory create(
      g_2 mainNavigatorProvider,
      g_2 notificationsDisabledAlertNavigatorProvider,
      g_2 resourceProvider,
      g_2 successfulConnectionStoreProvider,
      g_2 uiCoroutineScopeProvider,
      g_2 bolusCalculationGuardProvider,
      g_2 enabledFeatureProvider) {
    return new InsightDeviceOverviewCoordinator_Factory(mainNavigatorProvider, notificationsDisabledAlertNavigatorProvider, resourceProvider, successfulConnectionStoreProvider, uiCoroutineScopeProvider, bolusCalculationGuardProvider, enabledFeatureProvider);
  }

  /**
   * Builds the coordinator straight from values the caller already holds, skipping the providers.
   * Null arguments are passed through unchecked.
   */
  public static InsightDeviceOverviewCoordinator newInstance(MainNavigator mainNavigator,
      NotificationsDisabledAlertNavigator notificationsDisabledAlertNavigator,
      ResourceProvider resourceProvider,
      SuccessfulConnectionStore successfulConnectionStore, UiCoroutineScope uiCoroutineScope,
      BolusCalculationGuard bolusCalculationGuard, EnabledFeatureProvider enabledFeatureProvider) {
    return new InsightDeviceOverviewCoordinator(mainNavigator, notificationsDisabledAlertNavigator, resourceProvider, successfulConnectionStore, uiCoroutineScope, bolusCalculationGuard, enabledFeatureProvider);
  }
}
