/*
 * Packs many zero-argument callbacks into one Function0 class. The index given at construction
 * picks, on each invoke(), one static call across scan, service overview, logout, permission,
 * serializer and UI helpers, and returns that call's result unchanged. The index is final, so an
 * instance always calls the same target. Indexes 0 through 28 have explicit cases, and every other
 * value, including negatives and anything from 29 up, falls to the default branch.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewCallback;
import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver;
import com.meldalio.logbook.common.historysync.LatestValueCall;
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator;
import com.meldalio.logbook.common.legacy.userstore.User;
import com.meldalio.logbook.common.logout.LogoutArgs;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.logbook.common.os.permissions.PermissionsHandlerKt;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionsCoordinator;
import com.meldalio.logbook.common.targetrange.TargetRangeButtonKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationCoordinator;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderDeviceRequest;
import com.meldalio.logbook.feature.accuchekorder.LObjectPointers;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingCoordinator;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity;
import com.meldalio.logbook.feature.challenges.Challenge;
import com.meldalio.logbook.feature.challenges.ChallengeConfigurationsResponse;
import com.meldalio.logbook.feature.challenges.ChallengesResponse;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemKt;

import kotlin.jvm.functions.Function0;

public final class CoordinatorStaticDispatcher implements Function0 {
  // Selects which static call invoke() dispatches to.
  public final int index;

  /**
   * There is no range check here. The index is only examined when invoke() runs, so an
   * out-of-range value silently selects the default target instead of failing at construction.
   */
  public CoordinatorStaticDispatcher(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // The return type is Object because Function0 is used raw, so callers must cast to the chosen
    // target's return type. For example, index 11 yields whatever
    // User.createEnabledFeaturesSerializer returns, and index 0 whatever
    // ScanSetupCoordinator.doNothing returns.
    switch (index) {
      case 0: {
        return ScanSetupCoordinator.doNothing();
      }
      case 1: {
        return ServiceOverviewCoordinator.returnUnitForDisconnectCallback();
      }
      case 2: {
        return ServiceOverviewCoordinator.returnUnitForDisconnect();
      }
      case 3: {
        return DeviceOverviewCallback.defaultCallbackAction();
      }
      case 4: {
        return DawnAfterSyncConflictAutoResolver.getNowEpochMillis();
      }
      case 5: {
        return DawnAfterSyncConflictAutoResolver.onConflictAlertAccepted();
      }
      case 6: {
        return LatestValueCall.noOpStart();
      }
      case 7: {
        return AndroidRouter.defaultRouterAction();
      }
      case 8: {
        return MessageViewCallback.noOpActionZero();
      }
      case 9: {
        return MessageViewCallback.noOpActionOne();
      }
      case 10: {
        return FlowCoordinator.ignoreRouterOptions();
      }
      case 11: {
        return User.createEnabledFeaturesSerializer();
      }
      // Indexes 12 and 13 reach two separate LogoutArgs statics, one before and one after CGM
      // disconnect. Only this switch keeps them apart, so swapping the numbers swaps which one a
      // caller gets without any compile error.
      case 12: {
        return LogoutArgs.emptyBeforeCgmDisconnect();
      }
      case 13: {
        return LogoutArgs.emptyAfterCgmDisconnect();
      }
      case 14: {
        return LogoutCoordinator.emptyUnitAction();
      }
      case 15: {
        return PermissionsHandlerKt.defaultOnPermissionGranted();
      }
      case 16: {
        return PermissionsHandlerKt.defaultOnPermissionDenied();
      }
      case 17: {
        return RequiredBluetoothPermissionsCoordinator.noOp();
      }
      case 18: {
        return TargetRangeButtonKt.doNothing();
      }
      case 19: {
        return AccuChekAccountMigrationCoordinator.noOpSignInCallback();
      }
      case 20: {
        return AccuChekAccountMigrationCoordinator.noOpMigrationSignInCallback();
      }
      case 21: {
        return AccuChekOrderDeviceRequest.defaultValue();
      }
      case 22: {
        return LObjectPointers.childSerializers3();
      }
      case 23: {
        return AgpOnboardingCoordinator.doNothing();
      }
      case 24: {
        return BasalSettingsActivity.Args.defaultOnClosed();
      }
      case 25: {
        return Challenge.statusSerializer();
      }
      case 26: {
        return Challenge.Status.enumSerializer();
      }
      case 27: {
        return ChallengeConfigurationsResponse.childSerializers4();
      }
      case 28: {
        return ChallengesResponse.childSerializers5();
      }
      // Reached for 29 and any other unlisted value, such as -1 or 100. Inserting or renumbering a
      // case shifts which callback existing indexes reach, so callers' indexes must change
      // together with this switch.
      default: {
        return ConnectionListItemKt.emptyContent();
      }
    }
  }
}
