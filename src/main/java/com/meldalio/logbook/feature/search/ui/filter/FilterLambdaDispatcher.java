/*
 * Adapts many unrelated static handlers to one single-argument function type. Each instance pairs
 * a receiver object with an integer id, and invoke uses the id to pick a handler. It casts the
 * stored receiver and the incoming argument to that handler's parameter types and returns the
 * handler's result unchanged as the function's result. Both fields are final and read on every
 * call, so a given instance reaches the same handler each time it is invoked.
 */
package com.meldalio.logbook.feature.search.ui.filter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

import b2.d_2;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewFlowRes;
import com.meldalio.logbook.common.logentrytile.TileValue;
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken;
import com.meldalio.logbook.common.sharing.ShareInfo;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.statistics.StatsDurationType;
import com.meldalio.logbook.common.tag.MealTag;
import com.meldalio.logbook.common.targetrange.TargetRangeAction;
import com.meldalio.logbook.common.user.usersession.UserAuthentication;
import com.meldalio.logbook.feature.search.model.FilterState;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.logbook.feature.settings.SettingsPage;
import com.meldalio.logbook.feature.settings.SettingsTrack;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsTracking;
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page;
import com.meldalio.logbook.feature.statistics.StatisticsTestSection;
import com.meldalio.logbook.feature.statistics.StatisticsTrack;
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController;
import com.meldalio.logbook.feature.sync.device.service.BleDeviceSyncNotificationFactory;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreActivity;
import com.meldalio.logbook.feature.testsection.darkmode.DarkModeTestSection;
import com.meldalio.logbook.feature.testsection.devicetoken.DeviceTokenTestSection;
import com.meldalio.logbook.feature.testsection.glucometer.GlucometerDebugTestSection;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsCoordinator;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerFragment;
import com.meldalio.logbook.feature.testsection.simplifiedsettings.SimplifiedSettingsTestSection;
import com.meldalio.logbook.feature.testsection.usersession.UserSessionTestSection;
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryViewModel;
import com.meldalio.logbook.features.editentry.delete.LiveDataEvent;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeItem;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagItemKt;
import com.meldalio.logbook.features.editentry.view.SelectedFoodTypeView;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity;
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory;
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationItemRootFragment;
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListItemConverter;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SectionHeaderViewHolder;
import com.meldalio.notification.api.ChannelData;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import ui.draw.h0_2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.dispatch6.e0_2;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Map;

/** Single-argument callback that dispatches to the function selected by {@code lambdaId}. */
public final class FilterLambdaDispatcher implements Function1 {
    /**
     * Selects the handler: 0 to 28 each have their own case, and any other value, negatives
     * included, falls to the section header binding in the default branch. The id must agree with
     * the receiver's type, or the receiver cast in invoke throws ClassCastException on the first
     * call rather than at construction.
     */
    public final int lambdaId;
    /**
     * Bound first argument of the selected handler, stored as Object so that one field serves
     * every case; its real type is checked only when invoke casts it.
     */
    public final Object receiver;

    /**
     * Nothing is validated here, so a mismatched receiver and id are accepted and only fail once
     * the function is invoked; a caller that needs a different handler builds a new instance.
     */
    public FilterLambdaDispatcher(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    /**
     * obj is the single argument the function receives. If it is not of the type the chosen case
     * expects, the cast throws ClassCastException; a null obj passes any cast and reaches the
     * handler as null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            // Id 0 is the only case that reaches a handler in this package; the other ids reach
            // handlers in settings, statistics, device sync, test sections, entry editing,
            // navigation roots and list components.
            case 0:
                return SearchNestedFilterFragment.onOptionClicked((SearchNestedFilterFragment) this.receiver, (FilterState.BaseOption.Option) obj);
            case 1:
                return SettingsFragment.onSettingsPageClicked((SettingsFragment) this.receiver, (SettingsPage) obj);
            case 2:
                // Cases 2, 4 and 6 share the Map argument type and differ only in receiver type,
                // so an id mixed up among them fails only on the receiver cast.
                return SettingsTrack.putScreenTabProperty((SettingsTrack.SettingsScreenTab) this.receiver, (Map) obj);
            case 3:
                return SimplifiedSettingsPagerViewKt.onTargetRangeAction((RangesPageViewModel) this.receiver, (TargetRangeAction) obj);
            case 4:
                return SimplifiedSettingsTracking.putCurrentPageProperty((Page) this.receiver, (Map) obj);
            case 5:
                // Cases 5, 10 to 13 and 16 to 18 all take an Fragment argument. A wrong id among them
                // is caught only by the receiver cast, and only if the receiver types differ.
                return StatisticsTestSection.recalculate((StatisticsCalculator) this.receiver, (Fragment) obj);
            case 6:
                return StatisticsTrack.putDurationTypeProperty((StatsDurationType) this.receiver, (Map) obj);
            case 7:
                return BleDevicePermanentForegroundServiceController.startSyncingDevice((BleDevicePermanentForegroundServiceController) this.receiver, (BluetoothTrait) obj);
            case 8:
                return BleDeviceSyncNotificationFactory.buildChannelNotification((BleDeviceSyncNotificationFactory) this.receiver, (ChannelData) obj);
            case 9:
                // Cases 9, 24 and 26 all take a NavigationRootInit argument, and each receiver is
                // cast to the same class whose static method is then called, so the id must match
                // the receiver's own class.
                return BleLearnMoreActivity.initNavigationRoot((BleLearnMoreActivity) this.receiver, (NavigationRootInit) obj);
            case 10:
                return DarkModeTestSection.toggleWarningEnabled((AndroidVersionSupportsExpandedDarkModeUseCase) this.receiver, (Fragment) obj);
            case 11:
                return DarkModeTestSection.simulateShowWarning((ExpandedDarkModeWarningStore) this.receiver, (Fragment) obj);
            case 12:
                return DeviceTokenTestSection.onDeviceTokenItemClick((DeviceToken) this.receiver, (Fragment) obj);
            case 13:
                return GlucometerDebugTestSection.onGlucometerDebugItemClick((DeviceStore) this.receiver, (Fragment) obj);
            case 14:
                return MonitoringLogsCoordinator.goToShareInfo((MonitoringLogsCoordinator) this.receiver, (ShareInfo) obj);
            case 15:
                // The only case that takes a String argument.
                return FoodTypeAiTaggerFragment.onImageRetrievedResult((FoodTypeAiTaggerFragment) this.receiver, (String) obj);
            case 16:
                return SimplifiedSettingsTestSection.showSimplifiedSettings((SimplifiedSettingsTestSection) this.receiver, (Fragment) obj);
            case 17:
                return UserSessionTestSection.onUserAuthenticationClick((UserAuthentication) this.receiver, (Fragment) obj);
            case 18:
                return UserSessionTestSection.onAccuChekAccountClick((UserAuthentication.AccuChekAccount) this.receiver, (Fragment) obj);
            case 19:
                return DeleteLogEntryViewModel.postDeleteConfirmedEvent((q0_2) this.receiver, (LiveDataEvent) obj);
            case 20:
                return FoodTypeBottomSheetKt.onFoodTypeBottomSheetEvent((View) this.receiver, (e0_2) obj);
            case 21:
                return FoodTypeEntryKt.drawFoodTypeEntry((h0_2) this.receiver, (d_2) obj);
            case 22:
                // Argument is the Compose semantics receiver, and the FoodTypeItem bound at
                // construction is passed with it to the static method on every call.
                return FoodTypeTagItemKt.applyFoodTypeSelectionSemantics((FoodTypeItem) this.receiver, (SemanticsPropertyReceiver) obj);
            case 23:
                return SelectedFoodTypeView.onMealTagSelected((SelectedFoodTypeView) this.receiver, (MealTag) obj);
            case 24:
                return BlockingScreenActivity.initNavigationRoot((BlockingScreenActivity) this.receiver, (NavigationRootInit) obj);
            case 25:
                // Here the receiver is a MessageViewFlowRes value and the argument is a
                // MessageViewContentBuilder; both are passed unchanged to the static method.
                return DefaultFlowViewFactory.buildMessageViewContent((MessageViewFlowRes) this.receiver, (MessageViewContentBuilder) obj);
            case 26:
                return BottomNavigationItemRootFragment.initNavigationRoot((BottomNavigationItemRootFragment) this.receiver, (NavigationRootInit) obj);
            case 27:
                return ReportBottomNavigationRootCoordinator.buildCgmReportInfoSheet((ReportBottomNavigationRootCoordinator) this.receiver, (AlertDialogData) obj);
            case 28:
                // The only case whose receiver is a plain java.time type: the ZoneId fixed at
                // construction is passed with every incoming ZonedDateTime, so one instance
                // converts each timestamp with the same zone.
                return ReadonlyEntryListItemConverter.toCommonDateTime((ZoneId) this.receiver, (ZonedDateTime) obj);
            // Reached by any id outside 0 to 28. A receiver that is not a SectionHeaderViewHolder
            // makes the cast throw, so an unknown id cannot pass silently.
            default:
                return SectionHeaderViewHolder.bindTileValue(
                    (SectionHeaderViewHolder) this.receiver, (TileValue) obj
                );
        }
    }
}
