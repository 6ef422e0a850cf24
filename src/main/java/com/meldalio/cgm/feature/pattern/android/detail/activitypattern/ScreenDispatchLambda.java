/*
 * Packs a screen's or item's inputs into a two-argument Kotlin function, so they can be rendered
 * later with only the Compose Composer and an int supplied. An instance captures a subject, an
 * argument that is usually a callback, and two ints. The variant chosen at construction picks
 * which of 30 functions receives them. invoke casts subject and argument to that function's types,
 * passes both ints through unchanged and appends the Composer and the unboxed int. Because all
 * fields are final, repeated invocations call the same function with the same captured values.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingItem;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsViewKt;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsViewModel;
import com.meldalio.logbook.common.dawn.DawnLog;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListSyncItemKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListSyncItemState;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewModel;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewModel;
import com.meldalio.logbook.feature.learnmore.LearnMoreRangesViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewKt;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel;

import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    // Selects which target this instance forwards to.
    public final int variant;
    /**
     * Cast on each invoke to the type the variant's target takes. That is a view-model State for
     * most variants and a connection-list section for 7. For 3, 5, 9, 10, 11, 13 and 14 it is an
     * item: a device setting, a list row state, a log entry, a data point or a query result.
     */
    public final Object subject;
    /**
     * Passed as the third argument of every target except variant 7. There it comes second, just
     * after the section.
     */
    public final int firstInt;
    /**
     * A Function1 for most variants, but a Modifier for 3, 5, 10, 11, 13, 14 and 24, and a
     * Function0 for 9. Storing the wrong kind for a variant surfaces only when invoke runs.
     */
    public final Object argument;
    /**
     * Passed as the fourth argument of every target, after firstInt. The code neither checks nor
     * changes either int.
     */
    public final int secondInt;

    /**
     * Parameters map to subject, argument, firstInt, secondInt and, last, variant. For example,
     * (state, callback, 1, 0, 12) later calls renderDawnEventLogView(state, callback, 1, 0,
     * composer, n). Nothing is validated here, so a mismatched subject or argument type fails only
     * at invoke, with ClassCastException.
     */
    public ScreenDispatchLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.variant = i3;
        this.subject = obj;
        this.argument = obj2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Fixes variant 7 and takes its parameters in the order invokeConnectionListSection uses them.
     * An instance built with (section, 2, f, 5) later calls invokeConnectionListSection(section,
     * 2, f, 5, composer, n).
     */
    public ScreenDispatchLambda(ConnectionListViewModel.State.Section section, int firstInt, Function1 argument, int secondInt) {
        this.variant = 7;
        this.subject = section;
        this.firstInt = firstInt;
        this.argument = argument;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts subject and argument and unboxes the second invoke argument before its
        // target runs. A wrong type fails with ClassCastException, and a null Integer fails with
        // NullPointerException.
        switch (this.variant) {
            case 0:
                // Screen variants like this one pass State, callback, firstInt and secondInt in
                // that order. The callback is cast only to raw Function1, so the type of its
                // parameter is not checked here.
                return ActivityPatternDetailsViewKt.renderActivityPatternDetailsView((ActivityPatternDetailsViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ActivitySessionDetailViewKt.renderActivitySessionDetailView((ActivitySessionDetailViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ActivityTirPatternDetailsViewKt.renderView((ActivityTirPatternDetailsViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Variants 3 and 5 both render device-setting items but expect different item
                // classes, clickable versus simple. Swapping the two variants fails at the subject
                // cast.
                return DeviceSettingsViewKt.renderClickableDeviceSettingItem((DeviceSettingItem.ClickableDeviceSettingItem) this.subject, (Modifier) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Variant 4 renders the whole device-settings screen from its State and takes a
                // callback, while 3 and 5 render single items and take a Modifier.
                return DeviceSettingsViewKt.renderDeviceSettingsView((DeviceSettingsViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return DeviceSettingsViewKt.renderSimpleDeviceSettingItem((DeviceSettingItem.SimpleDeviceSettingItem) this.subject, (Modifier) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return AccuChekAccountMigrationDetailsViewKt.renderAccuChekAccountMigrationDetailsView((AccuChekAccountMigrationDetailsViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // This is the only case whose argument order differs: firstInt precedes the
                // callback, matching the dedicated constructor.
                return ConnectionListViewKt.invokeConnectionListSection((ConnectionListViewModel.State.Section) this.subject, this.firstInt, (Function1) this.argument, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Variants 8 and 9 both come from the data-point list feature: 8 renders the list
                // screen from its State, while 9 renders a single row from its item state.
                return DataPointListViewKt.renderDataPointListView((DataPointListViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            // The argument is a Function0 here, unlike the Function1 callbacks of the
            // other screen variants.
            case 9:
                return ListDataPointItemKt.updateListDataPointItemContent((ListDataPointItemState) this.subject, (Function0) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            // Variants 10, 11, 13 and 14 each render a single item from subject. Each takes a
            // Modifier as argument rather than a callback.
            case 10:
                return ListSyncItemKt.renderListSyncItem((ListSyncItemState) this.subject, (Modifier) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return DawnEventLogViewKt.renderLogItem((DawnLog) this.subject, (Modifier) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // Variants 11 and 12 both call into the event log view. Variant 11 renders one
                // DawnLog entry, and 12 renders the whole screen from its State.
                return DawnEventLogViewKt.renderDawnEventLogView((DawnEventLogViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return DawnPagingViewKt.dataPointItemContent((DawnPagingViewModel.DataPointItem) this.subject, (Modifier) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return QueryModifiedSinceViewKt.resultsSummaryCardWithModifier((QueryModifiedSinceViewModel.QueryResultData) this.subject, (Modifier) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return AccuChekAccountConsentRequiredViewKt.viewContent((AccuChekAccountConsentRequiredViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return AccuChekAccountForceLoginViewKt.renderForceLoginView((AccuChekAccountForceLoginViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return BackendSelectionViewKt.renderBackendSelectionView((BackendSelectionViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            // Variants 17 to 23 each take a different State class with a Function1 callback.
            // Variants 18 to 23 come from the loginandregistration packages, so a State from one
            // of these screens cast under a neighbouring variant throws ClassCastException.
            case 18:
                return ChoosePasswordViewKt.ChoosePasswordViewUpdate((ChoosePasswordViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return EmailVerificationViewKt.invokeEmailVerificationView((EmailVerificationViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return EnterEmailViewKt.renderEnterEmailView((EnterEmailViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return LoginViewKt.loginViewLambda((LoginViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ResetPasswordCodeViewKt.callResetPasswordCodeView((ResetPasswordCodeViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return NewPasswordViewKt.rerenderNewPasswordView((NewPasswordViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // Variants 24 and 25 share LearnMoreViewModel.State as subject, so the same state
                // can feed either function. Variant 24 needs a Modifier as argument and 25 a
                // Function1.
                return LearnMoreRangesViewKt.invokeLearnMoreRangesView((LearnMoreViewModel.State) this.subject, (Modifier) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return LearnMoreViewKt.learnMoreViewUpdate((LearnMoreViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return EditLocationViewKt.EditLocationViewScreen((EditLocationViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return AirshotSettingsViewKt.updateAirshotSettingsView((AirshotSettingsViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return PenInsulinDawnTestViewKt.renderPenInsulinDawnTestView((PenInsulinDawnTestViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            // Every variant not matched above reaches this call, including 29 and any negative or
            // larger value. Such a variant either throws ClassCastException at the State cast or
            // renders the regulatory detail view.
            default:
                return RegulatoryDetailViewKt.renderRegulatoryDetailView((RegulatoryDetailViewModel.State) this.subject, (Function1) this.argument, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
