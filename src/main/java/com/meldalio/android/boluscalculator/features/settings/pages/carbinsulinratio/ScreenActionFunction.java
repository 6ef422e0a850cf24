/*
 * Routes thirty parameterless callbacks through one Function0, chosen by variant, each taking the
 * captured onResult function. Cases 0 and 1 are the carb-insulin-ratio dialog actions. The rest
 * belong to other screens in the bolus calculator and CGM features, such as time pickers, insulin
 * correction and target range dialogs, do-not-disturb sheets, pattern details and alarm settings.
 * The chosen helper's return value is passed back as is, and onResult is forwarded without a null
 * check.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogsKt;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeDialogsKt;
import com.meldalio.cgm.feature.dnd.DndWarningBottomSheetKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionFunction implements Function0 {

    // Selects which screen action is invoked with the callback.
    public final int variant;

    /**
     * The callback handed to whichever helper variant selects. What it receives is decided by that
     * helper.
     */
    public final Function1 onResult;

    /**
     * Values 0 to 28 pick a specific helper. Any other value, including a negative one, falls
     * through to the default case.
     */
    public ScreenActionFunction(Function1 onResult, int i) {
        this.variant = i;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function1 onResult = this.onResult;
        // Variant numbers are positional. Renumbering or inserting a case changes the behavior of
        // every caller built with a later number, so new cases belong just before the default.
        switch (i) {
            case 0:
                // Cases 0 and 1 are the confirm and cancel paths of the carb-insulin-ratio dialog.
                return CarbInsulinRatioDialogsKt.confirmDialogAction(onResult);
            case 1:
                return CarbInsulinRatioDialogsKt.cancelDialogAction(onResult);
            case 2:
                // Cases 2 and 3 handle a cancelled time picker on the acting-time and offset-time
                // pages.
                return ActingTimeCoordinator.onTimePickerCancelled$lambda$6(onResult);
            case 3:
                return OffsetTimeCoordinator.onTimePickerCancelled$lambda$6(onResult);
            case 4:
                // Cases 4 to 7 are the insulin-correction reset dialog buttons and the
                // target-range accept and decline actions.
                return InsulinCorrectionDialogsKt.confirmResetDialogAction$lambda$7(onResult);
            case 5:
                return InsulinCorrectionDialogsKt.cancelResetDialogAction$lambda$8(onResult);
            case 6:
                return TargetRangeDialogsKt.notifyAccepted$lambda$7(onResult);
            case 7:
                return TargetRangeDialogsKt.notifyDeclined$lambda$8(onResult);
            case 8:
                // Cases 8 to 16 serve the do-not-disturb warning sheet, back navigation from
                // pattern and session details, the learn-more trigger button, the nutrition filter
                // reset and the automatic DND rules.
                return DndWarningBottomSheetKt.DndWarningBottomSheet$lambda$10$lambda$5$lambda$2(onResult);
            case 9:
                return DndWarningBottomSheetKt.DndWarningBottomSheet$lambda$10$lambda$5$lambda$4(onResult);
            case 10:
                return ActivityPatternDetailsViewKt.onBackClicked$lambda$20(onResult);
            case 11:
                return LearnMoreArticleDetailViewKt.onBackClicked$lambda$18(onResult);
            case 12:
                return LearnMoreArticleDetailViewKt.TriggerButton$lambda$12(onResult);
            case 13:
                return ActivitySessionDetailViewKt.onBackClicked$lambda$20(onResult);
            case 14:
                return NutritionPatternDetailsViewKt.onBackClicked$lambda$20(onResult);
            case 15:
                return NutritionTagFilterBarKt.onResetFilter$lambda$12(onResult);
            case 16:
                return DndAlarmsSettingsViewKt.AutomaticRulesPresentation$lambda$9(onResult);
            case 17:
                // Cases 17 to 23 belong to the alarm profile overview rows and to its primary and
                // secondary alarm-disabled dialogs.
                return AlarmProfileOverviewViewKt.access$rowContent$lambda$2$lambda$1(onResult);
            case 18:
                return AlarmProfileOverviewViewKt.rowContent$lambda$8$lambda$7(onResult);
            case 19:
                return AlarmProfileOverviewViewKt.PrimaryAlarmDisabledDialog$lambda$17$lambda$13(onResult);
            case 20:
                return AlarmProfileOverviewViewKt.PrimaryAlarmDisabledDialog$lambda$17$lambda$16(onResult);
            case 21:
                return AlarmProfileOverviewViewKt.SecondaryAlarmDisabledDialog$lambda$11$lambda$7(onResult);
            case 22:
                return AlarmProfileOverviewViewKt.SecondaryAlarmDisabledDialog$lambda$11$lambda$10(onResult);
            case 23:
                return AlarmProfileOverviewViewKt.rowContent$lambda$11$lambda$10(onResult);
            case 24:
                return AlarmSettingsViewKt.notifyCallback(onResult);
            case 25:
                return AlarmSettingsViewKt.forwardCallback(onResult);
            case 26:
                return AlarmSettingsViewKt.dispatchCallback(onResult);
            case 27:
                return AlarmSettingsViewKt.relayCallback(onResult);
            case 28:
                return AlarmSettingsViewKt.signalCallback(onResult);
            default:
                // Variant 29 and every value outside 0 to 28 end here. An unknown variant
                // therefore runs this callback instead of failing.
                return AlarmSettingsViewKt.triggerCallback(onResult);
        }
    }
}
