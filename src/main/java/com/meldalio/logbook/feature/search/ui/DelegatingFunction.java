/*
 * Routes one Function1 type to thirty different handler methods spread over search, settings,
 * statistics, device sync, test sections, entry editing and navigation screens. A caller
 * constructs it with the object the chosen handler needs plus a case number, and later passes the
 * single call argument to invoke. invoke casts the stored object and that argument to the types
 * the case expects, calls the static handler with both, and returns its result as is. Both fields
 * are final, so an instance keeps dispatching to the same handler for its whole life.
 */
package com.meldalio.logbook.feature.search.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function1;

import ui.modifiers.d_2;

import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewFlowRes;
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken;
import com.meldalio.logbook.common.sharing.ShareInfo;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.statistics.StatsDurationType;
import com.meldalio.logbook.common.tag.MealTag;
import com.meldalio.logbook.common.targetrange.TargetRangeAction;
import com.meldalio.logbook.common.user.usersession.UserAuthentication;
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding;
import com.meldalio.logbook.feature.search.model.Filter;
import com.meldalio.logbook.feature.search.model.FilterState;
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterFragment;
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment;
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
import com.meldalio.notification.api.ChannelData;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import e2.h0_2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import h1.e0_2;

import java.util.Map;

/** Shared one-argument function; caseId selects which lambda body runs with the captured object. */
public final class DelegatingFunction implements Function1 { public final /* synthetic */ int caseId;
    /**
     * First argument for the handler. Its runtime type must match the cast in the branch for
     * caseId, which is a binding, fragment, activity, view model, store, View or plain value
     * depending on the case; a mismatch throws ClassCastException when invoke runs, not at
     * construction.
     */
    public final /* synthetic */ Object this$0;

    /**
     * Takes the captured object first and the case id second, the reverse of the field order.
     * Nothing is validated, so a wrong pairing of object and id is only detected by a cast when
     * invoke runs.
     */
    public DelegatingFunction(Object obj, int i) {
        this.caseId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch makes two casts, this$0 to the captured type and obj to the argument type. A
        // null obj passes its cast and reaches the handler as null, and a null this$0 likewise
        // reaches the handler unchecked.
        switch (this.caseId) {
            case 0:
                // Case 0 captures the search screen's view binding while case 1 captures the
                // SearchFragment itself, so these two ids cannot be swapped even though both serve
                // the same screen.
                return SearchFragment.onEditorAction((MssfFragmentSearchBinding) this.this$0, (EditorActionEvent) obj);
            case 1:
                return SearchFragment.onFilterOptionClicked((SearchFragment) this.this$0, (Filter.FilterOption) obj);
            case 2:
                return SearchFilterFragment.onBaseOptionClicked((SearchFilterFragment) this.this$0, (FilterState.BaseOption) obj);
            case 3:
                return SearchNestedFilterFragment.onOptionClicked((SearchNestedFilterFragment) this.this$0, (FilterState.BaseOption.Option) obj);
            case 4:
                return SettingsFragment.onSettingsPage((SettingsFragment) this.this$0, (SettingsPage) obj);
            case 5:
                // Cases 5, 7 and 9 each take a Map as the argument. The cast to raw Map checks
                // only that obj is a Map; key and value types go unchecked until the handler uses
                // them.
                return SettingsTrack.screenTabAttributes((SettingsTrack.SettingsScreenTab) this.this$0, (Map) obj);
            case 6:
                // Case 6 pairs a captured RangesPageViewModel with the incoming TargetRangeAction.
                return SimplifiedSettingsPagerViewKt.onTargetRangeAction((RangesPageViewModel) this.this$0, (TargetRangeAction) obj);
            case 7:
                return SimplifiedSettingsTracking.pageAttributes((Page) this.this$0, (Map) obj);
            case 8:
                // Cases 8, 13 to 16 and 19 to 21 all take an Fragment argument and differ only in the
                // captured object. A swapped id among them fails on the cast of this$0.
                return StatisticsTestSection.statisticsCalculatorItem((StatisticsCalculator) this.this$0, (Fragment) obj);
            case 9:
                return StatisticsTrack.durationTypeAttributes((StatsDurationType) this.this$0, (Map) obj);
            case 10:
                // Cases 10 and 11 capture the service controller and the notification factory
                // themselves, and receive a BluetoothTrait or a ChannelData as the argument.
                return BleDevicePermanentForegroundServiceController.onBluetoothTrait((BleDevicePermanentForegroundServiceController) this.this$0, (BluetoothTrait) obj);
            case 11:
                return BleDeviceSyncNotificationFactory.onChannelData((BleDeviceSyncNotificationFactory) this.this$0, (ChannelData) obj);
            case 12:
                // Cases 12, 27 and the default branch all take a NavigationRootInit and differ
                // only in the captured screen type, so a mix-up among them fails at the cast of
                // this$0.
                return BleLearnMoreActivity.onNavigationRootInit((BleLearnMoreActivity) this.this$0, (NavigationRootInit) obj);
            case 13:
                return DarkModeTestSection.expandedDarkModeSupportItem((AndroidVersionSupportsExpandedDarkModeUseCase) this.this$0, (Fragment) obj);
            case 14:
                return DarkModeTestSection.expandedDarkModeWarningStoreItem((ExpandedDarkModeWarningStore) this.this$0, (Fragment) obj);
            case 15:
                return DeviceTokenTestSection.deviceTokenItem((DeviceToken) this.this$0, (Fragment) obj);
            case 16:
                return GlucometerDebugTestSection.deviceStoreItem((DeviceStore) this.this$0, (Fragment) obj);
            case 17:
                return MonitoringLogsCoordinator.onShareInfo((MonitoringLogsCoordinator) this.this$0, (ShareInfo) obj);
            case 18:
                // Case 18 is the only branch taking a String; any other argument type throws
                // ClassCastException here.
                return FoodTypeAiTaggerFragment.onText((FoodTypeAiTaggerFragment) this.this$0, (String) obj);
            case 19:
                return SimplifiedSettingsTestSection.simplifiedSettingsItem((SimplifiedSettingsTestSection) this.this$0, (Fragment) obj);
            case 20:
                return UserSessionTestSection.userAuthenticationItem((UserAuthentication) this.this$0, (Fragment) obj);
            case 21:
                return UserSessionTestSection.accuChekAccountItem((UserAuthentication.AccuChekAccount) this.this$0, (Fragment) obj);
            case 22:
                // Case 22 captures a q0_2 and passes it together with each LiveDataEvent.
                return DeleteLogEntryViewModel.onLiveDataEvent((q0_2) this.this$0, (LiveDataEvent) obj);
            case 23:
                // Cases 23 to 25 take their argument as an e0_2, a d_2 or a
                // SemanticsPropertyReceiver and capture a View, an h0_2 or a FoodTypeItem
                // respectively.
                return FoodTypeBottomSheetKt.withSheetView((View) this.this$0, (e0_2) obj);
            case 24:
                return FoodTypeEntryKt.foodTypeEntryContent((h0_2) this.this$0, (d_2) obj);
            case 25:
                return FoodTypeTagItemKt.foodTypeItemContent((FoodTypeItem) this.this$0, (SemanticsPropertyReceiver) obj);
            case 26:
                return SelectedFoodTypeView.onMealTag((SelectedFoodTypeView) this.this$0, (MealTag) obj);
            case 27:
                return BlockingScreenActivity.onNavigationRootInit((BlockingScreenActivity) this.this$0, (NavigationRootInit) obj);
            case 28:
                // Case 28 captures a MessageViewFlowRes and takes a MessageViewContentBuilder as
                // the argument.
                return DefaultFlowViewFactory.applyFlowRes((MessageViewFlowRes) this.this$0, (MessageViewContentBuilder) obj);
            default:
                // Runs for case 29 and for any id not listed above, negative ones included; with
                // such an id the cast of this$0 throws unless it happens to be a
                // BottomNavigationItemRootFragment.
                return BottomNavigationItemRootFragment.onNavigationRootInit((BottomNavigationItemRootFragment) this.this$0, (NavigationRootInit) obj);
        }
    }
}
