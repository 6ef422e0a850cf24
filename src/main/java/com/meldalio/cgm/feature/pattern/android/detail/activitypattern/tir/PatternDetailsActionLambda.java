/*
 * Packs many unrelated single-argument callbacks from the CGM and logbook packages into one
 * Function1 class, keyed by an integer variant. The constructor captures one target object; invoke
 * casts that target and the incoming argument to the types the chosen case needs, calls a static
 * method taking both and returns its result. Callers must pair each variant number with matching
 * objects, or invoke fails with a ClassCastException.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import dialog.DialogSelection;

import com.meldalio.architecture.injector.InjectorArgs;
import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.cgm.feature.pattern.android.PatternsInjector;
import com.meldalio.cgm.feature.pattern.android.detail.graph.GraphData;
import com.meldalio.cgm.feature.pattern.android.detail.graph.PatternGraphViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment;
import com.meldalio.cgm.feature.pattern.android.list.CgmPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.PatternListItem;
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment;
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.EditTimeBlockOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryAlarmValuesOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgsFactory;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOverrideDndOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryAlarmValuesOnboardingContent;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingArgsFactory;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator;
import com.meldalio.cgm.feature.status.statusmanager.DefaultCgmStatusManager;
import com.meldalio.cgm.feature.timeinrange.card.TimeInRangeCardFactory;
import com.meldalio.cgm.integration.navigation.CgmAwareActivity;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmUnawareActivityIntegration;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmUnawareComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsIntegration;
import com.meldalio.integralversionedstorage.internal.persistence.room.KeyValueEventDao_Impl;
import com.meldalio.logbook.common.accuchekaccount.Track;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.OnlineDeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleSuccessCoordinator;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.onboarding.custompage.CustomOnboardingPageBuilder;
import com.meldalio.ui.components.therapygraph.TherapyGraphView;

import async.TaskScope;

import database.DaoTransaction;

import listitem.ListItemSectionScope;

import java.util.Map;

public final class PatternDetailsActionLambda implements Function1 {
    /**
     * Values 0 to 28 each have an explicit case; any other value, negative or above 28, runs the
     * weight scale coordinator branch.
     */
    public final int variant;
    /**
     * Its runtime type must match the case chosen by variant, e.g. variant 7 needs a
     * CgmPatternsPageFragment here.
     */
    public final Object target;

    public PatternDetailsActionLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object repeat) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Hands the time-in-range view model and the store's after-build context to the
                // view model's static helper.
                return ActivityTirPatternDetailsViewModel.onStoreBuilt$lambda$0((ActivityTirPatternDetailsViewModel) obj, (DoAfterBuildContext) repeat);
            case 1:
                // Variants 1 and 2 act on the same TherapyGraphView argument type, one holding a
                // task scope as target and the other holding graph data, so the same graph view
                // can be passed to both callbacks.
                return PatternGraphViewKt.configureGraphScope((TaskScope) obj, (TherapyGraphView) repeat);
            case 2:
                return PatternGraphViewKt.applyGraphData((GraphData) obj, (TherapyGraphView) repeat);
            case 3:
                // Variants 3 and 4 take nutrition pattern data as target: loaded log entries
                // paired with a Context, or the content state paired with a list section scope.
                return NutritionOccurrenceRowKt.invokeExpandedEntryView$lambda$3((NutritionPatternDetailsViewModel.LogEntriesState.Loaded) obj, (Context) repeat);
            case 4:
                return NutritionOccurrenceRowKt.invokePreviewLazyColumn$lambda$0((NutritionPatternDetailsViewModel.State.Content) obj, (ListItemSectionScope) repeat);
            case 5:
                // Month and week tab fragments each receive the clicked PossibleCauseExplanation
                // through their own helper.
                return CgmPatternTabMonthViewFragment.forwardPossibleCauseClick$lambda$2$lambda$1((CgmPatternTabMonthViewFragment) obj, (PossibleCauseExplanation) repeat);
            case 6:
                return CgmPatternTabWeekViewFragment.onPossibleCauseExplanationClicked$lambda$1$lambda$0((CgmPatternTabWeekViewFragment) obj, (PossibleCauseExplanation) repeat);
            case 7:
                // Variants 7 to 9 belong to the pattern list pages: 7 forwards a clicked
                // PatternListItem, while 8 and 9 pass a PatternsInjector to the current and past
                // page fragments.
                return CgmPatternsPageFragment.onPatternItemClicked((CgmPatternsPageFragment) obj, (PatternListItem) repeat);
            case 8:
                return CgmCurrentPatternsPageFragment.injectDependencies((CgmCurrentPatternsPageFragment) obj, (PatternsInjector) repeat);
            case 9:
                return CgmPastPatternsPageFragment.injectDependencies((CgmPastPatternsPageFragment) obj, (PatternsInjector) repeat);
            case 10:
                // Receives the DialogSelection together with the sensor stop warning fragment.
                return SensorStopWarningFragment.onDialogSelection((SensorStopWarningFragment) obj, (DialogSelection) repeat);
            case 11:
                // Variants 11 to 14 each pair one onboarding content object with a
                // CustomOnboardingPageBuilder; 11 and 12 go to the primary profile factory, 13 and
                // 14 to the secondary one.
                return PrimaryProfileOnboardingArgsFactory.buildAlarmValuesPage((PrimaryAlarmValuesOnboardingContent) obj, (CustomOnboardingPageBuilder) repeat);
            case 12:
                return PrimaryProfileOnboardingArgsFactory.buildOverrideDndPage((PrimaryProfileOverrideDndOnboardingContent) obj, (CustomOnboardingPageBuilder) repeat);
            case 13:
                return SecondaryProfileOnboardingArgsFactory.addTimeBlockPage$lambda$1((EditTimeBlockOnboardingContent) obj, (CustomOnboardingPageBuilder) repeat);
            case 14:
                return SecondaryProfileOnboardingArgsFactory.addAlarmValuesPage$lambda$1((SecondaryAlarmValuesOnboardingContent) obj, (CustomOnboardingPageBuilder) repeat);
            case 15:
                // No null check happens here, so a null string reaches showManual unchanged.
                return CgmManualCoordinator.showManual((CgmManualCoordinator) obj, (String) repeat);
            case 16:
                // The Throwable argument goes to the status manager's start-error helper; any
                // Throwable subtype passes the cast.
                return DefaultCgmStatusManager.onStartError((DefaultCgmStatusManager) obj, (Throwable) repeat);
            case 17:
                return TimeInRangeCardFactory.buildOnClick$lambda$1((TimeInRangeCardFactory) obj, (UserActionContext) repeat);
            case 18:
                // Variants 18 and 19 share the NavigationRootInit argument type but differ in
                // activity target, so choosing the wrong one of the two throws on the target cast.
                return CgmAwareActivity.initNavigationRoot((CgmAwareActivity) obj, (NavigationRootInit) repeat);
            case 19:
                return CgmUnawareActivity.initNavigationRoot((CgmUnawareActivity) obj, (NavigationRootInit) repeat);
            case 20:
                // Variants 20 and 21 pass InjectorArgs to a helper together with a DI component
                // captured as target: the CGM-unaware component or the patterns component.
                return CgmUnawareActivityIntegration.createCgmUnawareActivityInjector$lambda$2((CgmUnawareComponent) obj, (InjectorArgs) repeat);
            case 21:
                return PatternsIntegration.createPatternsInjector$lambda$0((PatternsComponent) obj, (InjectorArgs) repeat);
            case 22:
                return KeyValueEventDao_Impl.runDeleteAll$lambda$3((KeyValueEventDao_Impl) obj, (DaoTransaction) repeat);
            case 23:
                // The Map is a raw type, so its key and value types are not checked by this cast.
                return Track.trackDeeplink((Track.AccuChekAccountDeeplink) obj, (Map) repeat);
            case 24:
                return ConfigurationCoordinator.applyViewOptions((ConfigurationCoordinator) obj, (ViewOptions) repeat);
            case 25:
                return DeviceOverviewCoordinator.applyViewOptions((DeviceOverviewCoordinator) obj, (ViewOptions) repeat);
            case 26:
                return OnlineDeviceOverviewCoordinator.applyViewOptions((OnlineDeviceOverviewCoordinator) obj, (ViewOptions) repeat);
            case 27:
                return SuccessCoordinator.applyViewOptions((SuccessCoordinator) obj, (ViewOptions) repeat);
            case 28:
                return BloodPressureSuccessCoordinator.applyViewOptions((BloodPressureSuccessCoordinator) obj, (ViewOptions) repeat);
            default:
                // Reached for 29 and every out-of-range variant, so an unexpected variant ends in
                // a cast failure unless the target is a WeightScaleSuccessCoordinator.
                return WeightScaleSuccessCoordinator.applyViewOptions((WeightScaleSuccessCoordinator) obj, (ViewOptions) repeat);
        }
    }
}
