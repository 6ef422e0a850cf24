/*
 * Supplies new RalneNexConnectionCoordinator objects to the dependency graph; at eighteen
 * dependencies, this is the largest factory here. create stores one source per dependency. Each
 * get() asks all eighteen once in parameter order, casts the results, and hands them through
 * newInstance to the constructor. One dependency is a CoordinatorDestination for
 * RalneNexSyncCoordinator, so every connection coordinator carries a way to reach the coordinator
 * that RalneNexSyncCoordinator_Factory builds. Nothing is cached, so whether coordinators share
 * scopes, stores or navigators depends only on what the sources return.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;
import com.meldalio.logbook.common.device.nfc.IsNfcSupportedUseCase;
import com.meldalio.logbook.common.device.nfc.NfcNavigator;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;
import com.meldalio.logbook.common.pen.api.PenNavigator;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEnableDeviceUsageUseCase;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexConnectionCoordinator from eighteen sources. Every get() returns a new coordinator
 * and reads each source once.
 */
public final class RalneNexConnectionCoordinator_Factory implements Factory {
  /**
   * The fields follow the constructor's order, and create, the constructor and get() all rely on
   * that order matching newInstance. Every field is a raw Provider, so mixing up two of them still
   * compiles and shows up only as a ClassCastException in get().
   */
  private final Provider connectionFlowTrackerProvider;

  private final Provider ralneNexUiResourceProvider;

  private final Provider ralneNexEnableDeviceProvider;

  private final Provider ralneNexDeviceRemoverProvider;

  private final Provider penNavigatorProvider;

  private final Provider airshotOnboardingHelperProvider;

  /**
   * The NFC, notification and feature sources yield use case or provider objects, not booleans. No
   * NFC or notification state is read while the coordinator is being built.
   */
  private final Provider isNfcSupportedProvider;

  private final Provider isNfcEnabledProvider;

  /**
   * The two scope sources share the raw Provider type, so swapping them in create compiles. The
   * swapped objects then reach the casts in get(), which check each one against its own scope
   * type.
   */
  private final Provider ioCoroutineScopeProvider;

  private final Provider uiCoroutineScopeProvider;

  private final Provider deviceStoreProvider;

  private final Provider enabledFeatureProvider;

  private final Provider syncDestinationProvider;

  private final Provider areNotificationsEnabledProvider;

  private final Provider nfcScannerProvider;

  private final Provider nfcNavigatorProvider;

  private final Provider userTherapyStoreProvider;

  private final Provider mainNavigatorProvider;

  /**
   * Private, so create is the only way to build a factory. Sources are stored as given, with no
   * null check, so a missing one shows up as a NullPointerException on the first get(), not here.
   */
  private RalneNexConnectionCoordinator_Factory(
      Provider connectionFlowTrackerProvider,
      Provider ralneNexUiResourceProvider,
      Provider ralneNexEnableDeviceProvider,
      Provider ralneNexDeviceRemoverProvider,
      Provider penNavigatorProvider,
      Provider airshotOnboardingHelperProvider,
      Provider isNfcSupportedProvider,
      Provider isNfcEnabledProvider,
      Provider ioCoroutineScopeProvider,
      Provider uiCoroutineScopeProvider,
      Provider deviceStoreProvider,
      Provider enabledFeatureProvider,
      Provider syncDestinationProvider,
      Provider areNotificationsEnabledProvider,
      Provider nfcScannerProvider, Provider nfcNavigatorProvider,
      Provider userTherapyStoreProvider,
      Provider mainNavigatorProvider) {
    // Each parameter is assigned to the field of the same name. get() reads only the fields, so
    // each pairing decides which source feeds which constructor slot.
    this.connectionFlowTrackerProvider = connectionFlowTrackerProvider;
    this.ralneNexUiResourceProvider = ralneNexUiResourceProvider;
    this.ralneNexEnableDeviceProvider = ralneNexEnableDeviceProvider;
    this.ralneNexDeviceRemoverProvider = ralneNexDeviceRemoverProvider;
    this.penNavigatorProvider = penNavigatorProvider;
    this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
    this.isNfcSupportedProvider = isNfcSupportedProvider;
    this.isNfcEnabledProvider = isNfcEnabledProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.syncDestinationProvider = syncDestinationProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.nfcScannerProvider = nfcScannerProvider;
    this.nfcNavigatorProvider = nfcNavigatorProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  /**
   * The eighteen get() calls run left to right in argument order. The first one that throws, or
   * that yields an object of the wrong type, stops the build, and the later sources are not
   * called. A null result passes its cast unchanged.
   */
  @Override
  public RalneNexConnectionCoordinator get() {
    // The field ralneNexEnableDeviceProvider yields a RalneNexEnableDeviceUsageUseCase.
    // enabledFeatureProvider is a source, not an EnabledFeatureProvider, and the cast produces
    // one. syncDestinationProvider is cast to raw CoordinatorDestination, so its type arguments
    // are not checked at this point.
    return newInstance((ConnectionFlowTracker) connectionFlowTrackerProvider.get(), (RalneNexUiResourceProvider) ralneNexUiResourceProvider.get(), (RalneNexEnableDeviceUsageUseCase) ralneNexEnableDeviceProvider.get(), (RalneNexDeviceRemover) ralneNexDeviceRemoverProvider.get(), (PenNavigator) penNavigatorProvider.get(), (AirshotOnboardingHelper) airshotOnboardingHelperProvider.get(), (IsNfcSupportedUseCase) isNfcSupportedProvider.get(), (IsNfcEnabledUseCase) isNfcEnabledProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (UiCoroutineScope) uiCoroutineScopeProvider.get(), (DeviceStore) deviceStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CoordinatorDestination) syncDestinationProvider.get(), (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (NfcScanner) nfcScannerProvider.get(), (NfcNavigator) nfcNavigatorProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get(), (MainNavigator) mainNavigatorProvider.get());
  }

  /**
   * Static entry point. It forwards all eighteen sources in the same order to the private
   * constructor, so each argument position must hold the source for the dependency that position
   * names.
   */
  public static RalneNexConnectionCoordinator_Factory create(
      Provider connectionFlowTrackerProvider,
      Provider ralneNexUiResourceProvider,
      Provider ralneNexEnableDeviceProvider,
      Provider ralneNexDeviceRemoverProvider,
      Provider penNavigatorProvider,
      Provider airshotOnboardingHelperProvider,
      Provider isNfcSupportedProvider,
      Provider isNfcEnabledProvider,
      Provider ioCoroutineScopeProvider,
      Provider uiCoroutineScopeProvider,
      Provider deviceStoreProvider,
      Provider enabledFeatureProvider,
      Provider syncDestinationProvider,
      Provider areNotificationsEnabledProvider,
      Provider nfcScannerProvider, Provider nfcNavigatorProvider,
      Provider userTherapyStoreProvider,
      Provider mainNavigatorProvider) {
    return new RalneNexConnectionCoordinator_Factory(connectionFlowTrackerProvider, ralneNexUiResourceProvider, ralneNexEnableDeviceProvider, ralneNexDeviceRemoverProvider, penNavigatorProvider, airshotOnboardingHelperProvider, isNfcSupportedProvider, isNfcEnabledProvider, ioCoroutineScopeProvider, uiCoroutineScopeProvider, deviceStoreProvider, enabledFeatureProvider, syncDestinationProvider, areNotificationsEnabledProvider, nfcScannerProvider, nfcNavigatorProvider, userTherapyStoreProvider, mainNavigatorProvider);
  }

  /**
   * Here IoCoroutineScope and UiCoroutineScope are distinct types, so they cannot be swapped at
   * this call, only in the source wiring above. syncDestination is typed to RalneNexSyncCoordinator
   * and its RalneNexSyncDestinationArgs, so the destination must open that coordinator. The
   * parameter order matches the constructor call below.
   */
  public static RalneNexConnectionCoordinator newInstance(
      ConnectionFlowTracker connectionFlowTracker,
      RalneNexUiResourceProvider ralneNexUiResourceProvider,
      RalneNexEnableDeviceUsageUseCase ralneNexEnableDeviceUseCase,
      RalneNexDeviceRemover ralneNexDeviceRemover, PenNavigator penNavigator,
      AirshotOnboardingHelper airshotOnboardingHelper,
      IsNfcSupportedUseCase isNfcSupportedUseCase, IsNfcEnabledUseCase isNfcEnabledUseCase,
      IoCoroutineScope ioCoroutineScope, UiCoroutineScope uiCoroutineScope,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider,
      CoordinatorDestination<RalneNexSyncCoordinator, RalneNexSyncCoordinator.RalneNexSyncDestinationArgs> syncDestination,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase, NfcScanner nfcScanner,
      NfcNavigator nfcNavigator, UserTherapyStore userTherapyStore,
      MainNavigator mainNavigator) {
    // The constructor receives the same eighteen objects in the order given. The factory keeps
    // none of them, so each call yields an independent coordinator over whatever objects were
    // passed in.
    return new RalneNexConnectionCoordinator(connectionFlowTracker, ralneNexUiResourceProvider, ralneNexEnableDeviceUseCase, ralneNexDeviceRemover, penNavigator, airshotOnboardingHelper, isNfcSupportedUseCase, isNfcEnabledUseCase, ioCoroutineScope, uiCoroutineScope, deviceStore, enabledFeatureProvider, syncDestination, areNotificationsEnabledUseCase, nfcScanner, nfcNavigator, userTherapyStore, mainNavigator);
  }
}
