/*
 * Bundles a pending call as a zero-argument callback. The constructor stores an integer selector
 * and two untyped values. Later, invoke casts those values to the types the selected case expects
 * and hands them to a static handler on one of many screen, coordinator or view classes. Kinds 0
 * through 28 each map to one handler, and every other value, negative numbers included, runs the
 * inline sheet logic in the default branch. Because the fields are Object, nothing checks the
 * pairing at construction, so a value of the wrong type for its kind shows up only as a
 * ClassCastException when invoke runs. The selected handler's return value is passed straight back
 * to the caller.
 */
package com.meldalio.logbook.feature.intro;

import androidx.compose.ui.platform.ComposeView;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.logbook.common.device.api.DeviceModel;
import com.meldalio.logbook.common.legacy.navigation.android.InvokeOnce;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback;
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit;
import com.meldalio.logbook.common.network.factory.Backend;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordCoordinator;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator;
import com.meldalio.logbook.feature.manual.ManualCoordinator;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewModel;
import com.meldalio.logbook.feature.settings.SettingsFragmentTabRowKt;
import com.meldalio.logbook.feature.settings.SettingsPage;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeter;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageContentKt;
import com.meldalio.logbook.features.editentry.EditEntryActivity;
import com.meldalio.logbook.features.editentry.EditEntryCoordinator;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeItem;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagItemKt;
import com.meldalio.logbook.features.editentry.view.ActivityTypeView;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView;
import com.meldalio.logbook.integration.blockingscreen.ActionOnBlockingResolved;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenCoordinator;
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier;
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.pen.navigation.PenMainArgs;
import com.meldalio.logbook.integration.pen.navigation.PenUiCoordinator;
import com.meldalio.notification.api.ChannelId;
import com.meldalio.safety.freight.helpers.SafetyInspection;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioModalBottomSheetKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioTooltipKt;
import com.meldalio.ui.base.component.MeldaLioSheetState;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialogKt;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.loadingview.core.internal.LoadingViewModel;
import com.meldalio.ui.components.messageview.android.view.MessageViewModel;
import com.meldalio.ui.components.messageview.internal.MessageViewData;
import com.meldalio.ui.components.onboarding.view.OnboardingContainerViewKt;
import com.meldalio.ui.components.onboarding.view.state.UiState;
import com.meldalio.ui.components.timeblockmanagement.TimePickerDialogStyle;
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter;
import com.meldalio.ui.components.timeblockmanagement.android.timepicker.TimePickerKt;

import kotlin.jvm.functions.Function1;

import app.picker.f7_2;
import app.picker.g7_2;
import app.picker.s4_2;

import app.ui.compose.o_2;

import kotlinx.coroutines.CoroutineScope;
import jy.e0_2;

import m0.y_2;

import java.util.List;

/**
 * Zero-argument callback that forwards its two captured values to the call selected by {@link #kind}.
 */
public final class IntroActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance runs the same
     * handler every time it is invoked.
     */
    public final int kind;
    /**
     * The role of first and second depends on kind. Kind 0 carries the coordinator first and the
     * backend second, while kind 2 carries the callback first and the coordinator second, so
     * callers must follow the order of the case they target.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        // There is no bounds check. A kind outside 0–28 does not fail; it falls through to the
        // default branch and is treated as a sheet holder and scope pair.
        switch (this.kind) {
            case 0:
                // Example: new IntroActionInvoker(0, coordinator, backend) later calls
                // returnToWelcomeForBackend(coordinator, backend) and returns whatever that call
                // returns.
                return IntroCoordinator.returnToWelcomeForBackend((IntroCoordinator) this.first, (Backend) this.second);
            case 1:
                return ResetPasswordCoordinator.onSendEmailClicked((ResetPasswordCoordinator) this.first, (String) this.second);
            case 2:
                // The callback comes first and the coordinator second here, the reverse of kinds 0
                // and 1. Building it the other way round throws on the first cast when invoked.
                return AllowLocationAccessCoordinator.invokeWithLocationEnabled((Function1) this.first, (AllowLocationAccessCoordinator) this.second);
            case 3:
                return EditLocationCoordinator.finishEditLocation((AssumableFutureLocation) this.first, (EditLocationCoordinator) this.second);
            case 4:
                return ManualCoordinator.runWithCallback((ManualCoordinator) this.first, (kotlin.jvm.functions.Function0) this.second);
            case 5:
                // Kinds 5, 6, 8, 9, 10, 13 and 14 share one shape: first is a Function1 and second
                // is the chosen value, and both go to a static helper in that order.
                return AirshotSettingsViewKt.selectOption((Function1) this.first, (AirshotSettingsViewModel.AirshotSetting) this.second);
            case 6:
                return SettingsFragmentTabRowKt.selectPage((Function1) this.first, (SettingsPage) this.second);
            case 7:
                // Unlike the selection kinds, this case takes the state first and the Function1
                // second.
                return SimplifiedSettingsPagerViewKt.invokeWithState((SimplifiedSettingsViewModel.State) this.first, (Function1) this.second);
            case 8:
                return BgMeterPageContentKt.onToggleMeter((Function1) this.first, (SimplifiedSettingsBgMeter) this.second);
            case 9:
                return CgmSensorPageContentKt.selectSensor((Function1) this.first, (SettingsGlucoseSensor) this.second);
            case 10:
                return UnitsPageContentKt.selectCarbsUnit((Function1) this.first, (CarbsUnit) this.second);
            case 11:
                // The arguments are swapped relative to the fields. Second is cast to the activity
                // and first to the medication view, so the constructor must receive the view as
                // first and the activity as second.
                return EditEntryActivity.handleMedicationView((EditEntryActivity) this.second, (LogbookEditTextMedicationView) this.first);
            case 12:
                return EditEntryCoordinator.dismissNearbyPermissionWithCallback((EditEntryCoordinator) this.first, (kotlin.jvm.functions.Function0) this.second);
            case 13:
                // Only the List itself is cast. The type of its elements is not checked at this
                // point.
                return FoodTypeBottomSheetKt.onFoodTypesSelected((Function1) this.first, (List) this.second);
            case 14:
                return FoodTypeTagItemKt.invokeOnClickFoodType((Function1) this.first, (FoodTypeItem) this.second);
            case 15:
                return ActivityTypeView.bindComposeView((ActivityTypeView) this.first, (ComposeView) this.second);
            case 16:
                // The coordinator comes first and the resolution action second, matching the
                // coordinator-first order of kinds 0, 1 and 4.
                return BlockingScreenCoordinator.continueToNextBlockingDestination((BlockingScreenCoordinator) this.first, (ActionOnBlockingResolved) this.second);
            case 17:
                return DefaultFlowViewFactory.invokeMessageCallbackOnce((InvokeOnce) this.first, (MessageViewCallback) this.second);
            case 18:
                return BluetoothImportUserNotifier.keepBgUnits((DeviceModel) this.first, (com.meldalio.android.track.Track.BgUnit.BgUnit_2) this.second);
            case 19:
                return ReportBottomNavigationRootCoordinator.openNotificationSystemSettings((ReportBottomNavigationRootCoordinator) this.first, (ChannelId) this.second);
            case 20:
                return PenUiCoordinator.pushPenEntryPreventMessage((PenUiCoordinator) this.first, (PenMainArgs.FixPenEntryArgs) this.second);
            case 21:
                return SafetyInspection.runPostInspectionStep((SafetyInspection) this.first, (kotlin.jvm.functions.Function0) this.second);
            case 22:
                // Kinds 22 and 23 both carry a CoroutineScope first. The second value is the sheet
                // state for kind 22 and a bs.i_2 value for kind 23.
                return ComposableSingletons$MeldaLioModalBottomSheetKt.expandSheet((CoroutineScope) this.first, (MeldaLioSheetState) this.second);
            case 23:
                return ComposableSingletons$MeldaLioTooltipKt.showTooltipOnClick((CoroutineScope) this.first, (bs.i_2) this.second);
            case 24:
                return MeldaLioAlertDialogKt.onButtonClick((AlertDialogData.Button) this.first, (kotlin.jvm.functions.Function0) this.second);
            case 25:
                return LoadingView.dispatchActionToViewModel((LoadingView) this.first, (LoadingViewModel.Action) this.second);
            case 26:
                return MessageViewModel.applyMessageViewData((MessageViewModel) this.first, (MessageViewData) this.second);
            case 27:
                return OnboardingContainerViewKt.pagerProgress((y_2) this.first, (UiState) this.second);
            case 28:
                return TimePickerKt.createCoordinator((TimePickerDialogStyle) this.first, (ValueFormatter) this.second);
            default:
                // The default branch also needs a fixed pairing: first must be an f7_2 and second
                // a CoroutineScope, or the casts throw before the check below runs.
                f7_2 sheetStateHolder = (f7_2) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                // Moves the sheet to its partially expanded state if that change is allowed.
                if (((Boolean) ((o_2) sheetStateHolder.d).d.invoke(g7_2.PartiallyExpanded)).booleanValue()) {
                    e0_2.C(coroutineScope, null, null, new s4_2(sheetStateHolder, null, 7), 3);
                }
                // TRUE is returned whether or not the condition passed, so a caller cannot tell
                // from the result whether anything was started.
                return Boolean.TRUE;
        }
    }

    /**
     * The constructor only stores its arguments. Neither kind nor the types of first and second
     * are validated here.
     */
    public IntroActionInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
