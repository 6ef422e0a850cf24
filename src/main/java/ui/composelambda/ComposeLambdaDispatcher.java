/*
 * Packs thirty different recompose calls into one Function2 implementation, so a single class can
 * stand in for each of them. Each instance is fixed at construction to one target by its selector,
 * and holds the one argument and the int flags that target needs. When invoke runs, the first
 * argument is cast to a Composer and the second is unboxed to an int. Both are forwarded, after
 * the captured argument and flags, to the chosen function. All fields are final and nothing is
 * shared between instances, so an instance always calls the same target with the same captured
 * values.
 */
package ui.composelambda;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageViewKt;
import com.meldalio.cgm.common.trendtherapyonboarding.ViewState;
import com.meldalio.cgm.feature.dnd.DndWarningBottomSheetKt;
import com.meldalio.cgm.feature.dnd.state.UiState;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionLogEntries;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.MealTagUi;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewUiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmSettingListItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmSettingViewPreviewParameterProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingHeaderKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingHeaderPreviewParameterProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingViewPreviewParameterProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingViewPreviewParameterProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsViewKt;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsViewModel;
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewKt;
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewState;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel;
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportCardViewKt;
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportViewModel;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewKt;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewModel;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemKt;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewModel;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewKt;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Shared (Composer, Int) lambda: the selector picks which composable is re-invoked
 * with the captured argument and changed flags.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 to 28 each map to their own case, and every other
     * value, negative or above 28, falls to the default branch and so reaches the log entry photo
     * function. If the selector does not match the captured argument's type, invoke throws
     * ClassCastException instead of returning.
     */
    public final int selector;
    /**
     * The single value each target receives as its first parameter. Its runtime type must be the
     * one cast to in the case the selector picks, for example a ConnectionListItemState when the
     * selector is 23. A null passes every cast and reaches the target as is.
     */
    public final Object capturedArgument;
    /**
     * Forwarded unchanged as the second parameter of every target, ahead of the int that invoke
     * receives. Each target therefore gets two ints: this fixed one and the one supplied on each
     * call.
     */
    public final int changedFlags;

    /**
     * The parameter order differs from the field order because the selector comes last. For
     * example, new ComposeLambdaDispatcher(state, 1, 22) binds state as the argument, 1 as the
     * flags and 22 as the selector, which routes to the connection list. Swapping the two ints
     * would silently pick a different target.
     */
    public ComposeLambdaDispatcher(Object capturedArgument, int changedFlags, int selector) {
        this.selector = selector;
        this.capturedArgument = capturedArgument;
        this.changedFlags = changedFlags;
    }

    /**
     * Implements the raw Function2 contract, so both parameters arrive as Object. obj must be a
     * Composer and obj2 a non-null Integer. Otherwise the cast throws ClassCastException or the
     * unboxing throws NullPointerException before any target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns directly, so exactly one target runs per call and its result
        // becomes the result of invoke.
        switch (this.selector) {
            case 0:
                return AgpMultiDeviceSupportCardViewKt.recomposeAgpMultiDeviceSupportCard((AgpMultiDeviceSupportViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CgmModeOnboardingPageViewKt.recomposeCgmModeOnboardingPage((ViewState) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Casts to the nested UiContent of the imported dnd state class, not to UiState
            // itself, so the captured value must be that nested type.
            case 2:
                return DndWarningBottomSheetKt.recomposeDndWarningContent((UiState.UiContent) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LearnMoreArticleDetailViewKt.recomposeLearnMoreArticleDetail((PossibleCauseExplanation) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ActivitySessionDetailViewKt.recomposeActivitySessionLogEntries((ActivitySessionLogEntries) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // The only branch whose argument is a general JDK type, CharSequence, so any String or
            // other CharSequence passes the cast here. All other branches expect types from the
            // feature packages.
            case 5:
                return NutritionPatternDetailsViewKt.recomposeNutritionPatternText((CharSequence) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return NutritionOccurrenceRowKt.recomposeMealTag((MealTagUi) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // The dnd settings state shares the simple name UiState with the imported type whose
            // nested UiContent is used in case 2, so it is cast through its fully qualified name.
            // The two types are distinct and not interchangeable.
            case 7:
                return DndAlarmsSettingsViewKt.recomposeDndAlarmsSettings((com.meldalio.cgm.feature.settings.alarms.dnd.state.UiState) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return AlarmProfileOverviewViewKt.recomposeAlarmProfileOverview((AlarmProfileOverviewViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // The profile item takes AlarmProfileOverviewUiState, while case 8 takes the overview
            // view model's nested State. These are different types, so the selector must match
            // whichever one was captured.
            case 9:
                return AlarmProfileItemKt.recomposeAlarmProfileItem((AlarmProfileOverviewUiState) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 10, 12, 13 and 15 take data types nested inside provider classes rather than
            // view model states. Their captured arguments must be those nested types.
            case 10:
                return AlarmSettingListItemKt.recomposeAlarmSettingListItem((AlarmSettingViewPreviewParameterProvider.AlarmSettingPreviewData) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return AlarmSettingsViewKt.recomposeAlarmSettings((AlarmSettingsUiState) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return EditAlarmSettingHeaderKt.recomposeEditAlarmSettingHeader((EditAlarmSettingHeaderPreviewParameterProvider.PreviewData) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return EditAlarmSettingViewKt.recomposeEditAlarmSetting((EditAlarmSettingViewPreviewParameterProvider.PreviewData) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return EditAlarmSettingsViewKt.recomposeEditAlarmSettings((EditAlarmSettingsUiState) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return EditVeryLowAlarmSettingViewKt.recomposeEditVeryLowAlarmSetting((EditVeryLowAlarmSettingViewPreviewParameterProvider.PreviewData) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return AlarmTimeBlockViewKt.recomposeAlarmTimeBlock((AlarmTimeBlockViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return EditTimeBlockViewKt.recomposeEditTimeBlock((EditTimeBlockViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return DeviceSettingsViewKt.recomposeDeviceSettings((DeviceSettingsViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ConsentDocumentsViewKt.recomposeConsentDocuments((ConsentDocumentsViewState) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return AccuChekAccountMigrationDetailsViewKt.recomposeAccuChekAccountMigrationDetails((AccuChekAccountMigrationDetailsViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return EnterPinViewKt.recomposeEnterPin((EnterPinViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ConnectionListViewKt.recomposeConnectionList((ConnectionListViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Unlike case 22, which takes the list view model's State, this branch takes a
            // per-item ConnectionListItemState, so the two selectors are not interchangeable for
            // the same captured value.
            case 23:
                return ConnectionListItemKt.recomposeConnectionListItem((ConnectionListItemState) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 24 to 26 all target views from the dawntestsection package, and each expects
            // its own view model's nested State type.
            case 24:
                return DataPointListViewKt.recomposeDataPointList((DataPointListViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return DawnEventLogViewKt.recomposeDawnEventLog((DawnEventLogViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return QueryModifiedSinceViewKt.recomposeQueryModifiedSince((QueryModifiedSinceViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return FieldSafetyNoticeSummaryViewKt.recomposeFieldSafetyNoticeSummary((FieldSafetyNoticeSummaryViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return AccuChekAccountForceLoginViewKt.recomposeAccuChekAccountForceLogin((AccuChekAccountForceLoginViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Catches selector 29 and also any value outside 0 to 28, so an out-of-range selector
            // never fails at the switch itself. It throws only if the captured argument is not a
            // LogEntryDetailPhotoViewModel.State; otherwise it renders the photo view without any
            // error.
            default:
                return LogEntryDetailPhotoViewKt.recomposeLogEntryDetailPhoto((LogEntryDetailPhotoViewModel.State) this.capturedArgument, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
