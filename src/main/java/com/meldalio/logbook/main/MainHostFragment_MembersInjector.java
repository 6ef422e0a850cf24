/*
 * Fills the ten injected fields of MainHostFragment: pump hub launching, pump control usage, the
 * device store, the simplified settings check, bottom navigation items, a coordinator destination
 * for each of the four bottom navigation tabs (home, report, connections, more) and the badge
 * observer for the more tab. create and the constructor only capture providers. Nothing is
 * resolved until injectMembers, which calls get() once on each provider and routes each value
 * through its matching static setter. The setters write the fragment's fields directly, so those
 * fields must stay visible within this package.
 */
package com.meldalio.logbook.main;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.pump.api.PumpHubLauncher;
import com.meldalio.logbook.feature.more.ObserveMoreBadgeInfoUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.ShouldShowSimplifiedSettingsUseCase;
import com.meldalio.logbook.integration.navigation.ConnectionsBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.HomeBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.MoreBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.ReportBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.bottomnavigation.BottomNavigationItemsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHostFragment_MembersInjector implements MembersInjector<MainHostFragment> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks the provider
   * again instead of reusing an earlier value from this injector.
   */
  private final Provider<PumpHubLauncher> pumpHubLauncherProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<ShouldShowSimplifiedSettingsUseCase> shouldShowSimplifiedSettingsProvider;

  private final Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider;

  /**
   * The four coordinator providers differ only in their coordinator type argument, and all four
   * use EmptyDestinationArgs. The generic types stop one tab's destination from being assigned to
   * another tab's field.
   */
  private final Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, EmptyDestinationArgs>> homeCoordinatorProvider;

  private final Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, EmptyDestinationArgs>> reportCoordinatorProvider;

  private final Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, EmptyDestinationArgs>> connectionsCoordinatorProvider;

  private final Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, EmptyDestinationArgs>> moreCoordinatorProvider;

  private final Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider;

  /**
   * The parameters are kept in the same order as create's. Every parameter has a distinct type, so
   * a swapped pair fails to compile instead of silently crossing dependencies.
   */
  public MainHostFragment_MembersInjector(Provider<PumpHubLauncher> pumpHubLauncherProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ShouldShowSimplifiedSettingsUseCase> shouldShowSimplifiedSettingsProvider,
      Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider,
      Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, EmptyDestinationArgs>> homeCoordinatorProvider,
      Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, EmptyDestinationArgs>> reportCoordinatorProvider,
      Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, EmptyDestinationArgs>> connectionsCoordinatorProvider,
      Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, EmptyDestinationArgs>> moreCoordinatorProvider,
      Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider) {
    this.pumpHubLauncherProvider = pumpHubLauncherProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.shouldShowSimplifiedSettingsProvider = shouldShowSimplifiedSettingsProvider;
    this.bottomNavigationItemsProvider = bottomNavigationItemsProvider;
    this.homeCoordinatorProvider = homeCoordinatorProvider;
    this.reportCoordinatorProvider = reportCoordinatorProvider;
    this.connectionsCoordinatorProvider = connectionsCoordinatorProvider;
    this.moreCoordinatorProvider = moreCoordinatorProvider;
    this.observeMoreBadgeInfoProvider = observeMoreBadgeInfoProvider;
  }

  /**
   * Used in place of the constructor and adds no checks. A null provider fails only later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public static MembersInjector<MainHostFragment> create(
      Provider<PumpHubLauncher> pumpHubLauncherProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ShouldShowSimplifiedSettingsUseCase> shouldShowSimplifiedSettingsProvider,
      Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider,
      Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, EmptyDestinationArgs>> homeCoordinatorProvider,
      Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, EmptyDestinationArgs>> reportCoordinatorProvider,
      Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, EmptyDestinationArgs>> connectionsCoordinatorProvider,
      Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, EmptyDestinationArgs>> moreCoordinatorProvider,
      Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider) {
    return new MainHostFragment_MembersInjector(pumpHubLauncherProvider, pumpControlUsageProvider, deviceStoreProvider, shouldShowSimplifiedSettingsProvider, bottomNavigationItemsProvider, homeCoordinatorProvider, reportCoordinatorProvider, connectionsCoordinatorProvider, moreCoordinatorProvider, observeMoreBadgeInfoProvider);
  }

  /**
   * Fields are assigned in a fixed order, from the pump hub launcher to the badge observer. If a
   * provider throws, the fields before it stay set and the fields after it are left untouched.
   */
  @Override
  public void injectMembers(MainHostFragment instance) {
    // Each get() runs immediately before its own assignment, so the order of provider lookups
    // matches the order of field writes.
    injectPumpHubLauncher(instance, pumpHubLauncherProvider.get());
    injectPumpControlUsage(instance, pumpControlUsageProvider.get());
    injectDeviceStore(instance, deviceStoreProvider.get());
    injectShouldShowSimplifiedSettings(instance, shouldShowSimplifiedSettingsProvider.get());
    injectBottomNavigationItemsProvider(instance, bottomNavigationItemsProvider.get());
    injectHomeCoordinator(instance, homeCoordinatorProvider.get());
    injectReportCoordinator(instance, reportCoordinatorProvider.get());
    injectConnectionsCoordinator(instance, connectionsCoordinatorProvider.get());
    injectMoreCoordinator(instance, moreCoordinatorProvider.get());
    injectObserveMoreBadgeInfo(instance, observeMoreBadgeInfoProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check. It can be used on its own to set
   * one field without the other nine providers.
   */
  public static void injectPumpHubLauncher(MainHostFragment instance,
      PumpHubLauncher pumpHubLauncher) {
    instance.pumpHubLauncher = pumpHubLauncher;
  }

  public static void injectPumpControlUsage(MainHostFragment instance,
      PumpControlUsage pumpControlUsage) {
    instance.pumpControlUsage = pumpControlUsage;
  }

  public static void injectDeviceStore(MainHostFragment instance, DeviceStore deviceStore) {
    instance.deviceStore = deviceStore;
  }

  /**
   * Stores the use case object itself; the setter never invokes it.
   */
  public static void injectShouldShowSimplifiedSettings(MainHostFragment instance,
      ShouldShowSimplifiedSettingsUseCase shouldShowSimplifiedSettings) {
    instance.shouldShowSimplifiedSettings = shouldShowSimplifiedSettings;
  }

  /**
   * The parameter and the field share the name bottomNavigationItemsProvider, but the value is an
   * injected BottomNavigationItemsProvider object, not a javax.inject Provider.
   */
  public static void injectBottomNavigationItemsProvider(MainHostFragment instance,
      BottomNavigationItemsProvider bottomNavigationItemsProvider) {
    instance.bottomNavigationItemsProvider = bottomNavigationItemsProvider;
  }

  /**
   * The four coordinator setters below follow the same pattern, and each writes only its own tab's
   * destination field.
   */
  public static void injectHomeCoordinator(MainHostFragment instance,
      CoordinatorDestination<HomeBottomNavigationRootCoordinator, EmptyDestinationArgs> homeCoordinator) {
    instance.homeCoordinator = homeCoordinator;
  }

  public static void injectReportCoordinator(MainHostFragment instance,
      CoordinatorDestination<ReportBottomNavigationRootCoordinator, EmptyDestinationArgs> reportCoordinator) {
    instance.reportCoordinator = reportCoordinator;
  }

  public static void injectConnectionsCoordinator(MainHostFragment instance,
      CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, EmptyDestinationArgs> connectionsCoordinator) {
    instance.connectionsCoordinator = connectionsCoordinator;
  }

  public static void injectMoreCoordinator(MainHostFragment instance,
      CoordinatorDestination<MoreBottomNavigationRootCoordinator, EmptyDestinationArgs> moreCoordinator) {
    instance.moreCoordinator = moreCoordinator;
  }

  /**
   * This is the last setter called in injectMembers, so the badge observer is set after every
   * coordinator.
   */
  public static void injectObserveMoreBadgeInfo(MainHostFragment instance,
      ObserveMoreBadgeInfoUseCase observeMoreBadgeInfo) {
    instance.observeMoreBadgeInfo = observeMoreBadgeInfo;
  }
}
