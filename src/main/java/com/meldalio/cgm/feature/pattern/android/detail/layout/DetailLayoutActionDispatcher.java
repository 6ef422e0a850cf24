/*
 * Adapts thirty different one-argument callbacks to one kotlin Function1 type. Each instance keeps
 * only an integer id set at construction. On every invoke it casts the argument to the type the
 * chosen target expects, calls one static helper, and returns that helper's result unchanged. The
 * targets sit in the pattern-detail, prediction and settings packages. Because the id is the only
 * state, two dispatchers with equal ids always behave the same.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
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
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder;
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;

import kotlin.jvm.functions.Function1;

import j0.PreviewLambda;

import java.util.Map;

import kotlin.Unit;

// Single-argument lambdas of several screens merged into one class, selected by lambdaId.
public final class DetailLayoutActionDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke and is final, so an instance never changes its target. Values 0
     * through 28 pick a named case; any other value, including a negative one, falls to the
     * default branch.
     */
    public final int lambdaId;

    /**
     * There is no range check here. An id outside 0–28 is accepted and behaves like the default
     * branch instead of failing at construction.
     */
    public DetailLayoutActionDispatcher(int i) {
        this.lambdaId = i;
    }

    /**
     * Casts obj to the parameter type of the selected target, so a wrong type throws
     * ClassCastException. Code that builds a dispatcher must therefore pair each id with values of
     * the matching type. A null argument passes every reference cast, so its effect is left to the
     * target.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: new DetailLayoutActionDispatcher(2).invoke(graphData) casts graphData to
        // PatternViewItemData.GraphData and returns GraphViewAdapter.minimumMarginsOf(graphData).
        switch (this.lambdaId) {
            // Ids 0 to 3 all take the same PatternViewItemData.GraphData value and differ only in
            // which GraphViewAdapter accessor reads it.
            case 0:
                return GraphViewAdapter.outOfBoundsIndicatorsOf((PatternViewItemData.GraphData) obj);
            case 1:
                return GraphViewAdapter.markersOf((PatternViewItemData.GraphData) obj);
            case 2:
                return GraphViewAdapter.minimumMarginsOf((PatternViewItemData.GraphData) obj);
            case 3:
                return GraphViewAdapter.isLoadingOf((PatternViewItemData.GraphData) obj);
            // Ids 4 and 7 take the same NutritionPatternDetailsViewModel.Action type but call
            // helpers in different Kotlin files. Swapping these two ids changes which handler runs
            // without any type error.
            case 4:
                return NutritionPatternDetailsViewKt.ignoreContentBodyAction((NutritionPatternDetailsViewModel.Action) obj);
            // Ids 5 and 6 both take a PreviewLambda and differ only in which nutrition details
            // helper receives it.
            case 5:
                return NutritionPatternDetailsViewKt.loadingIndicatorContent((PreviewLambda) obj);
            case 6:
                return NutritionPatternDetailsViewKt.loadingIndicatorItem((PreviewLambda) obj);
            case 7:
                return NutritionTagFilterBarKt.ignoreFilterBarAction((NutritionPatternDetailsViewModel.Action) obj);
            // Ids 8 to 10 take the same CompositeState, and each passes it to a different tab
            // fragment: day, month or week.
            case 8:
                return CgmPatternTabDayViewFragment.isDayLoading((CgmPatternDetailFragmentViewModel.UIState.CompositeState) obj);
            case 9:
                return CgmPatternTabMonthViewFragment.isMonthLoading((CgmPatternDetailFragmentViewModel.UIState.CompositeState) obj);
            case 10:
                return CgmPatternTabWeekViewFragment.isWeekLoading((CgmPatternDetailFragmentViewModel.UIState.CompositeState) obj);
            case 11:
                return CarbsAndInsulinBottomSheet.configureImage((AlertDialogData.Image.Regular) obj);
            case 12:
                return CarbsAndInsulinBottomSheet.configureImageSize((AlertDialogData.Image.Size) obj);
            // Ids 13 and 14 cast to a raw Map, so key and value types are not checked at this
            // point.
            case 13:
                return Track.putAlarmsAction((Map) obj);
            case 14:
                return Track.putSensorSetupAction((Map) obj);
            case 15:
                return DndAlarmsSettingsViewKt.ignoreAction((DndOverrideStateViewModel.Action) obj);
            // Ids 16 to 21 work on onboarding builders. Ids 16 and 20 receive the whole
            // OnboardingConfigBuilder, while 17–19 and 21 each receive one
            // DefaultOnboardingPageBuilder.
            case 16:
                return PrimaryProfileOnboardingArgsFactory.configureOnboardingConfig((OnboardingConfigBuilder) obj);
            case 17:
                return PrimaryProfileOnboardingArgsFactory.buildImportantInfoPage((DefaultOnboardingPageBuilder) obj);
            case 18:
                return PrimaryProfileOnboardingArgsFactory.buildImportantAlarmsPage((DefaultOnboardingPageBuilder) obj);
            case 19:
                return PrimaryProfileOnboardingArgsFactory.buildHighLowAlarmsPage((DefaultOnboardingPageBuilder) obj);
            case 20:
                return SecondaryProfileOnboardingArgsFactory.configureConfig((OnboardingConfigBuilder) obj);
            case 21:
                return SecondaryProfileOnboardingArgsFactory.addOtherProfileSetPage((DefaultOnboardingPageBuilder) obj);
            case 22:
                return AlarmProfileOverviewScreen.ignoreOverviewUnit((Unit) obj);
            case 23:
                return AlarmProfileOverviewViewKt.ignoreProfileContentAction((AlarmProfileOverviewViewModel.Action) obj);
            // Ids 24, 26, 27 and 28 cast to the boxed Boolean or to String. Nothing is unboxed
            // here, so a null value reaches the target as is.
            case 24:
                return AlarmProfileItemKt.invokeToggleCallback((Boolean) obj);
            case 25:
                return AlarmSettingsViewKt.alarmSettingsViewModel((AlarmSettingsViewModel.Action) obj);
            case 26:
                return EditAlarmSettingHeaderKt.onHeaderToggled((Boolean) obj);
            case 27:
                return EditAlarmSettingViewKt.onEnabledChanged((Boolean) obj);
            case 28:
                return EditAlarmSettingViewKt.onInputChanged((String) obj);
            // Catches every id not listed above, not only 29. A mistyped id lands here and then
            // fails the cast unless obj happens to be an EditAlarmSettingsViewModel.Action.
            default:
                return EditAlarmSettingsViewKt.onFooterAction((EditAlarmSettingsViewModel.Action) obj);
        }
    }
}
