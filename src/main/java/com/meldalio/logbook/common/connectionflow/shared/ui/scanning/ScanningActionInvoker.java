/*
 * Packs a target object and an integer selector into one Kotlin no-argument function, so a single
 * class can stand in for many different deferred actions. The caller builds an instance with the
 * target and the selector. When the function is later invoked, invoke switches on the selector,
 * casts the target to the type that case expects and passes it to that case's static
 * deferredAction method. The result of that call is returned unchanged. Both fields are final, so
 * an instance routes to the same method for its whole life.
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
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.DefaultImageFoodTypeTagPredictor;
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

import kotlin.jvm.functions.Function0;

/**
 * Dispatches a no-argument call to the lambda body chosen by {@link #selector}.
 */
public final class ScanningActionInvoker implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own case, and every other
     * value, including negatives, falls to the default branch.
     */
    public final int selector;
    /**
     * Declared as Object, so the constructor accepts anything. Its runtime type must match the
     * cast of the case the selector picks, otherwise invoke throws ClassCastException. For
     * example, selector 3 needs a GlucoseConcentrationMeasurementStore even though the call goes
     * to GraphMarkerConverter.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second. Nothing is checked here, so a mismatched
     * pair only fails later, when invoke runs.
     */
    public ScanningActionInvoker(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Returns whatever the chosen deferredAction returns, passed through without inspection.
     */
    @Override
    public final Object invoke() {
        // Each case casts target to its own type, and that type is not always the class whose
        // method is called: selector 15 expects a NavigationRoot, 16 an
        // AgpOnboardingViewModel.State, 27 a DawnSwitchViewModel and 28 a Navigator.
        switch (selector) {
            case 0:
                return ScanView.deferredAction((ScanView) target);
            case 1:
                return ScanViewModel.deferredAction((ScanViewModel) target);
            case 2:
                return DeviceStoreDatabase_Impl.deferredAction((DeviceStoreDatabase_Impl) target);
            case 3:
                return GraphMarkerConverter.deferredAction((GlucoseConcentrationMeasurementStore) target);
            case 4:
                return LogbookHistorySync.deferredAction((LogbookHistorySync) target);
            case 5:
                return HistorySyncDatabase_Impl.deferredAction((HistorySyncDatabase_Impl) target);
            case 6:
                return FlowActivity.deferredAction((FlowActivity) target);
            case 7:
                return UserPreferencesChangedUserService.deferredAction((UserPreferencesChangedUserService) target);
            case 8:
                return MonsterPointCircle.deferredAction((MonsterPointCircle) target);
            case 9:
                return MultiDeviceWarningCoordinator.deferredAction((MultiDeviceWarningCoordinator) target);
            case 10:
                return DefaultInstallationIdStore.deferredAction((DefaultInstallationIdStore) target);
            case 11:
                return EnableNotificationsCoordinator.deferredAction((EnableNotificationsCoordinator) target);
            case 12:
                return DefaultImageFoodTypeTagPredictor.deferredAction((DefaultImageFoodTypeTagPredictor) target);
            case 13:
                return PermissionsHandler.deferredAction((PermissionsHandler) target);
            case 14:
                return ReminderWarningCoordinator.deferredAction((ReminderWarningCoordinator) target);
            case 15:
                return AccuChekOrderActivity.deferredAction((NavigationRoot) target);
            case 16:
                return AgpOnboardingViewKt.deferredAction((AgpOnboardingViewModel.State) target);
            case 17:
                return BasalSettingsFragment.deferredAction((BasalSettingsFragment) target);
            case 18:
                return BasalTimeBlocksCoordinator.deferredAction((BasalTimeBlocksCoordinator) target);
            case 19:
                return CgmRevocationNotifierUserService.deferredAction((CgmRevocationNotifierUserService) target);
            case 20:
                return EnterPinViewModel.deferredAction((EnterPinViewModel) target);
            case 21:
                return ConfidenceOverviewCoordinator.deferredAction((ConfidenceOverviewCoordinator) target);
            case 22:
                return ConfidenceSuccessViewModel.deferredAction((ConfidenceSuccessViewModel) target);
            case 23:
                return ChallengesCoordinator.deferredAction((ChallengesCoordinator) target);
            case 24:
                return NoteDetailsActivity.deferredAction((NoteDetailsActivity) target);
            case 25:
                return NoteDetailsFragment.deferredAction((NoteDetailsFragment) target);
            case 26:
                return RemotePatientMonitoringGeneralFragment.deferredAction((RemotePatientMonitoringGeneralFragment) target);
            case 27:
                return DawnSwitchScreen.deferredAction((DawnSwitchViewModel) target);
            case 28:
                return DefaultNfcNavigator.deferredAction((Navigator) target);
            // Reached by selector 29 and by any value outside 0 to 28. An unknown selector is not
            // rejected; it is sent here with target cast to UnsupportedNfcDeviceView.
            default:
                return UnsupportedNfcDeviceView.deferredAction((UnsupportedNfcDeviceView) target);
        }
    }
}
