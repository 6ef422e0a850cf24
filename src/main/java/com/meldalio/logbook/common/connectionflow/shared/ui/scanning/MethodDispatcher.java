/*
 * Wraps one receiver object and a numeric case so that a no-argument Kotlin Function0 can later
 * call one fixed static method, with that receiver as its only argument. Both values are fixed at
 * construction. Each invoke() call looks the case up in a single switch, casts the receiver to the
 * type that target method takes, and returns what that method returns. Nothing is cached, so every
 * invoke() runs the target again.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning;

import com.meldalio.architecture.navigation.NavigationRoot;
import com.meldalio.architecture.navigation.Navigator;
import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase_Impl;
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase_Impl;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesChangedUserService;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle;
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceWarningCoordinator;
import com.meldalio.logbook.common.multidevicedetection.installationid.DefaultInstallationIdStore;
import com.meldalio.logbook.common.notification.navigation.EnableNotificationsCoordinator;
import com.meldalio.logbook.common.os.permissions.PermissionsHandler;
import com.meldalio.logbook.common.reminder.setting.ReminderWarningCoordinator;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewKt;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragment;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewModel;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewCoordinator;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessViewModel;
import com.meldalio.logbook.feature.challenges.ChallengesCoordinator;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsActivity;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchScreen;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchViewModel;
import com.meldalio.logbook.feature.device.nfc.navigation.DefaultNfcNavigator;
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView;
import com.meldalio.logbook.feature.eventlog.testsection.TestEventLogFragment;

import kotlin.jvm.functions.Function0;

/** Shared lambda class; the case index selects which static method runs on the receiver. */
public final class MethodDispatcher implements Function0 {
  /**
   * Chooses the branch in invoke(). Values 0 to 28 each name one target, and every other value,
   * including negatives and 29 upward, falls to the default branch.
   */
  public final int caseIndex;
  /**
   * Held untyped, so its real type is checked only by the cast in the selected branch. A receiver
   * that does not match its case fails with ClassCastException when invoke() runs, not when the
   * object is built.
   */
  public final Object receiver;
  /**
   * The arguments come as receiver, then index, the reverse of the field order; for example new
   * MethodDispatcher(scanView, 0) later runs ScanView.createFoundDevicesListAdapter(scanView).
   */
  public MethodDispatcher(Object obj, int i) {
    this.caseIndex = i;
    this.receiver = obj;
  }

  /**
   * Returns the target's result typed as Object, and the Function0 caller casts it. Since the
   * index is stored rather than passed in, one instance always runs the same target.
   */
  @Override
  public final Object invoke() {
    // The case numbers are the only link between the code that builds an instance and the method
    // that runs. Renumbering or inserting a case changes what existing constructions call, so a
    // new target belongs before default with the next free number.
    switch (caseIndex) {
      case 0: return ScanView.createFoundDevicesListAdapter((ScanView) this.receiver);
      case 1: return ScanViewModel.buildStore((ScanViewModel) this.receiver);
      case 2: return DeviceStoreDatabase_Impl.createRoomDbEntityDao((DeviceStoreDatabase_Impl) this.receiver);
      // The receiver here is the measurement store itself, not a GraphMarkerConverter, so index 3
      // must be paired with a GlucoseConcentrationMeasurementStore.
      case 3: return GraphMarkerConverter.computeCenterLine((GlucoseConcentrationMeasurementStore) this.receiver);
      case 4: return LogbookHistorySync.runSync((LogbookHistorySync) this.receiver);
      case 5: return HistorySyncDatabase_Impl.createHistorySyncDao((HistorySyncDatabase_Impl) this.receiver);
      case 6: return FlowActivity.handleBackPress((FlowActivity) this.receiver);
      case 7: return UserPreferencesChangedUserService.onSettingsChangedDismissed((UserPreferencesChangedUserService) this.receiver);
      case 8: return MonsterPointCircle.numberFormatOf((MonsterPointCircle) this.receiver);
      case 9: return MultiDeviceWarningCoordinator.acknowledgeWarning((MultiDeviceWarningCoordinator) this.receiver);
      case 10: return DefaultInstallationIdStore.resolveInstallationId((DefaultInstallationIdStore) this.receiver);
      case 11: return EnableNotificationsCoordinator.showAskPermission((EnableNotificationsCoordinator) this.receiver);
      case 12: return PermissionsHandler.requestPermissionsFromRationale((PermissionsHandler) this.receiver);
      case 13: return ReminderWarningCoordinator.openSettingsAndClose((ReminderWarningCoordinator) this.receiver);
      // The receiver only needs to be a NavigationRoot, not an AccuChekOrderActivity.
      case 14: return AccuChekOrderActivity.performBackNavigation((NavigationRoot) this.receiver);
      // The receiver is the onboarding State value, passed to a function declared on
      // AgpOnboardingViewKt.
      case 15: return AgpOnboardingViewKt.cardCount((AgpOnboardingViewModel.State) this.receiver);
      case 16: return BasalSettingsFragment.onCloseClicked((BasalSettingsFragment) this.receiver);
      case 17: return BasalTimeBlocksCoordinator.invokeOnManual((BasalTimeBlocksCoordinator) this.receiver);
      case 18: return CgmRevocationNotifierUserService.closeWarningOnly((CgmRevocationNotifierUserService) this.receiver);
      case 19: return EnterPinViewModel.createStore((EnterPinViewModel) this.receiver);
      case 20: return ConfidenceOverviewCoordinator.openBgUnitSettingsAndCancel((ConfidenceOverviewCoordinator) this.receiver);
      case 21: return ConfidenceSuccessViewModel.createStore((ConfidenceSuccessViewModel) this.receiver);
      case 22: return ChallengesCoordinator.navigateBack((ChallengesCoordinator) this.receiver);
      case 23: return NoteDetailsActivity.finishActivity((NoteDetailsActivity) this.receiver);
      case 24: return NoteDetailsFragment.showMessageEntry((NoteDetailsFragment) this.receiver);
      case 25: return RemotePatientMonitoringGeneralFragment.dismissEmergencyMessage((RemotePatientMonitoringGeneralFragment) this.receiver);
      // Index 26 pairs with a DawnSwitchViewModel even though the method is declared on
      // DawnSwitchScreen.
      case 26: return DawnSwitchScreen.dispatchRestart((DawnSwitchViewModel) this.receiver);
      // Any Navigator works as the receiver here.
      case 27: return DefaultNfcNavigator.openNfcSettings((Navigator) this.receiver);
      case 28: return UnsupportedNfcDeviceView.closeView((UnsupportedNfcDeviceView) this.receiver);
      // Catches every index not listed above, so an out-of-range index does not throw by itself.
      // It runs this method and casts the receiver to TestEventLogFragment, failing only if the
      // receiver is some other type.
      default: return TestEventLogFragment.handleAction((TestEventLogFragment) this.receiver);
    }
  }
}
