/*
 * Wires InsightDeviceOverviewCoordinator for Dagger from seven dependencies: a main navigator, a
 * notifications-disabled alert navigator, resources, a successful-connection store, a UI coroutine
 * scope, a bolus calculation guard and an enabled-feature provider. create records one provider
 * for each dependency, and each get() resolves all seven and passes them, in the same order, to
 * newInstance, which calls the coordinator's constructor. The constructor is private, so create is
 * the only way to obtain this factory.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightDeviceOverviewCoordinator_Factory implements Factory {
  private final Provider mainNavigatorProvider;

  private final Provider notificationsDisabledAlertNavigatorProvider;

  private final Provider resourceProvider;

  private final Provider successfulConnectionStoreProvider;

  private final Provider uiCoroutineScopeProvider;

  private final Provider bolusCalculationGuardProvider;

  private final Provider enabledFeatureProvider;

  /**
   * The argument order here fixes which field each provider lands in, so create must pass its
   * providers in exactly this order.
   */
  private InsightDeviceOverviewCoordinator_Factory(Provider mainNavigatorProvider,
      Provider notificationsDisabledAlertNavigatorProvider,
      Provider resourceProvider,
      Provider successfulConnectionStoreProvider,
      Provider uiCoroutineScopeProvider,
      Provider bolusCalculationGuardProvider,
      Provider enabledFeatureProvider) {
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
    // Each call queries every provider anew, so whether this coordinator shares its dependencies
    // with other objects depends on how those providers are bound, not on this factory. Arguments
    // are evaluated left to right, so a bad provider in the fourth slot throws only after the
    // first three have already been queried.
    return newInstance((MainNavigator) mainNavigatorProvider.get(), (NotificationsDisabledAlertNavigator) notificationsDisabledAlertNavigatorProvider.get(), (ResourceProvider) resourceProvider.get(), (SuccessfulConnectionStore) successfulConnectionStoreProvider.get(), (UiCoroutineScope) uiCoroutineScopeProvider.get(), (BolusCalculationGuard) bolusCalculationGuardProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  /**
   * All seven parameters have the type Provider, so swapping two still compiles. The mistake only shows
   * up as a ClassCastException when get() casts the value.
   */
  public static InsightDeviceOverviewCoordinator_Factory create(
      Provider mainNavigatorProvider,
      Provider notificationsDisabledAlertNavigatorProvider,
      Provider resourceProvider,
      Provider successfulConnectionStoreProvider,
      Provider uiCoroutineScopeProvider,
      Provider bolusCalculationGuardProvider,
      Provider enabledFeatureProvider) {
    return new InsightDeviceOverviewCoordinator_Factory(mainNavigatorProvider, notificationsDisabledAlertNavigatorProvider, resourceProvider, successfulConnectionStoreProvider, uiCoroutineScopeProvider, bolusCalculationGuardProvider, enabledFeatureProvider);
  }

  /**
   * Constructs the coordinator directly from typed arguments with no provider lookups or casts, so
   * here the compiler catches a mismatched argument, which it cannot do in create.
   */
  public static InsightDeviceOverviewCoordinator newInstance(MainNavigator mainNavigator,
      NotificationsDisabledAlertNavigator notificationsDisabledAlertNavigator,
      ResourceProvider resourceProvider,
      SuccessfulConnectionStore successfulConnectionStore, UiCoroutineScope uiCoroutineScope,
      BolusCalculationGuard bolusCalculationGuard, EnabledFeatureProvider enabledFeatureProvider) {
    return new InsightDeviceOverviewCoordinator(mainNavigator, notificationsDisabledAlertNavigator, resourceProvider, successfulConnectionStore, uiCoroutineScope, bolusCalculationGuard, enabledFeatureProvider);
  }
}
