/*
 * Lets one Function1 type stand in for thirty single-argument callbacks on the pattern detail and
 * alarm settings screens. Their arguments include view-model actions, r_2 values, UI states,
 * dialog image data, property maps, onboarding builders, Booleans, Strings and times. The selector
 * fixed at construction picks the target, the argument is cast to that target's parameter type,
 * and the result is returned as an Object. Each kind therefore accepts exactly one argument type,
 * and a mismatch throws ClassCastException before the target runs.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment;
import com.meldalio.cgm.feature.prediction.android.bottomsheet.CarbsAndInsulinBottomSheet;
import com.meldalio.cgm.feature.settings.Track;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgsFactory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingArgsFactory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingHeaderKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder;
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;

import j0.r_2;

import java.time.LocalTime;
import java.util.Map;

import kotlin.Unit;

// Single-argument lambda shared by several features; kind selects which body runs.
public final class NutritionActionDispatcher implements Function1 {
    /**
     * Final and set only by the constructor. Values 0 to 28 are matched explicitly, and any other
     * value runs the default branch.
     */
    public final int kind;

    /**
     * Holds no state besides the selector, so instances with equal kinds behave the same.
     */
    public NutritionActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Several targets share an argument type, so a wrong kind with a valid argument type still
        // runs, just with a different callback. For example, kinds 0 and 3 both accept the same
        // NutritionPatternDetailsViewModel.Action.
        switch (this.kind) {
            case 0:
                return NutritionPatternDetailsViewKt.ignoreAction((NutritionPatternDetailsViewModel.Action) arg);
            case 1:
                // Cases 1 and 2 take the same r_2 argument and differ only in which content body
                // runs.
                return NutritionPatternDetailsViewKt.listContent((r_2) arg);
            case 2:
                return NutritionPatternDetailsViewKt.emptyListContent((r_2) arg);
            case 3:
                return NutritionTagFilterBarKt.ignoreAction((NutritionPatternDetailsViewModel.Action) arg);
            case 4:
                // Cases 4 to 6 take the same CompositeState, and each sends it to a different tab
                // fragment.
                return CgmPatternTabDayViewFragment.isDayLoading((CgmPatternDetailFragmentViewModel.UIState.CompositeState) arg);
            case 5:
                return CgmPatternTabMonthViewFragment.isMonthLoading((CgmPatternDetailFragmentViewModel.UIState.CompositeState) arg);
            case 6:
                return CgmPatternTabWeekViewFragment.isWeekLoading((CgmPatternDetailFragmentViewModel.UIState.CompositeState) arg);
            case 7:
                return CarbsAndInsulinBottomSheet.configureImage((AlertDialogData.Image.Regular) arg);
            case 8:
                return CarbsAndInsulinBottomSheet.configureImageSize((AlertDialogData.Image.Size) arg);
            case 9:
                // Cases 9 and 10 cast to a raw Map, so key and value types are not checked here.
                return Track.fillEventProperties((Map) arg);
            case 10:
                return Track.fillChangeProperties((Map) arg);
            case 11:
                return DndAlarmsSettingsViewKt.ignoreAction((DndOverrideStateViewModel.Action) arg);
            case 12:
                // Cases 12 to 17 feed onboarding builders. Kinds 12 and 16 take the overall config
                // builder, and the others take a single page builder.
                return PrimaryProfileOnboardingArgsFactory.configureOnboardingConfig((OnboardingConfigBuilder) arg);
            case 13:
                return PrimaryProfileOnboardingArgsFactory.configureWelcomePage((DefaultOnboardingPageBuilder) arg);
            case 14:
                return PrimaryProfileOnboardingArgsFactory.configureInfoPage((DefaultOnboardingPageBuilder) arg);
            case 15:
                return PrimaryProfileOnboardingArgsFactory.configureSetupPage((DefaultOnboardingPageBuilder) arg);
            case 16:
                return SecondaryProfileOnboardingArgsFactory.configureOnboardingConfig((OnboardingConfigBuilder) arg);
            case 17:
                return SecondaryProfileOnboardingArgsFactory.addProfileSetPage((DefaultOnboardingPageBuilder) arg);
            case 18:
                // The argument is cast to Unit, whose single value carries no data.
                return AlarmProfileOverviewScreen.onResult((Unit) arg);
            case 19:
                return AlarmProfileOverviewViewKt.ignoreAction((AlarmProfileOverviewViewModel.Action) arg);
            case 20:
                // Cases 20, 22, 23 and 26 take a Boolean. A null value passes the cast and reaches
                // the target as null.
                return AlarmProfileItemKt.onEnabledChange((Boolean) arg);
            case 21:
                return AlarmSettingsViewKt.ignoreAction((AlarmSettingsViewModel.Action) arg);
            case 22:
                return EditAlarmSettingHeaderKt.onToggleChanged((Boolean) arg);
            case 23:
                return EditAlarmSettingViewKt.onDisplayToggleChanged((Boolean) arg);
            case 24:
                return EditAlarmSettingViewKt.onInputLabelChanged((String) arg);
            case 25:
                return EditAlarmSettingsViewKt.ignoreAction((EditAlarmSettingsViewModel.Action) arg);
            case 26:
                return EditVeryLowAlarmSettingViewKt.onToggleChanged((Boolean) arg);
            case 27:
                return AlarmTimeBlockViewKt.ignoreAction((AlarmTimeBlockViewModel.Action) arg);
            case 28:
                // The selected time is passed through as given, without any range check here.
                return EditTimeBlockDialogKt.onTimeSelected((LocalTime) arg);
            // Every kind outside 0 to 28 ends here and expects an EditTimeBlockViewModel.Action.
            default:
                return EditTimeBlockViewKt.ignoreAction((EditTimeBlockViewModel.Action) arg);
        }
    }
}
