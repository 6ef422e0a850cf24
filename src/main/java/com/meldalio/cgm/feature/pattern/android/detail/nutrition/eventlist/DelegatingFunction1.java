/*
 * Adapts many unrelated two-argument static callbacks to the single-argument Function1 interface.
 * The constructor stores a receiver object and an integer selector. Later, invoke casts the stored
 * receiver and the incoming argument to the types the selected target expects, and returns
 * whatever that target returns. Targets include pattern detail views, alarm onboarding pages,
 * navigation roots, injector creation and device-connection coordinators. The selector is fixed at
 * construction, so an instance always routes to the same target. A receiver of the wrong type for
 * its selector only fails when invoke runs its cast, not when the instance is built.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist;

import android.content.Context;

import activity.BackPressedCallback;

import com.meldalio.architecture.injector.InjectorArgs;
import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.cgm.feature.pattern.android.PatternsInjector;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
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
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectItem;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.onboarding.custompage.CustomOnboardingPageBuilder;

import kotlin.jvm.functions.Function1;

import compose.PreviewLambda;

import v7.InsulinDoseRecord;

import java.util.Map;

// Shared lambda class; classId selects which target method receives the captured object and the argument.
public final class DelegatingFunction1 implements Function1 {
    /**
     * Selector read on every invoke. Values 0 to 28 have explicit cases; any other value,
     * including negatives, falls to the ScanView branch. Example: 12 routes to
     * CgmManualCoordinator.openManual with the argument cast to String.
     */
    public final int classId;
    /**
     * First argument for the selected target, so its required type depends on classId. For
     * example, it must be a CgmPatternsPageFragment for 4, a CgmUnawareComponent for 17 and a
     * KeyValueEventDao_Impl for 19.
     */
    public final Object captured;

    /**
     * Parameters arrive as receiver first and selector second, the reverse of the field
     * declaration order, so call sites must pass the object before the number.
     */
    public DelegatingFunction1(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Nothing is checked up front: the casts in each branch are the only type checks, and a
        // null receiver or argument passes through the cast to the target unchanged.
        int i = this.classId;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                // Pairs an already loaded log-entries state with an Android Context, so this
                // branch only fits once loading has finished.
                return NutritionOccurrenceRowKt.createLogEntriesView((NutritionPatternDetailsViewModel.LogEntriesState.Loaded) obj2, (Context) obj);
            case 1:
                return NutritionOccurrenceRowKt.buildContentItems((NutritionPatternDetailsViewModel.State.Content) obj2, (PreviewLambda) obj);
            case 2:
                // Cases 2 and 3 receive the same PossibleCauseExplanation argument type, so only
                // classId decides whether the month or the week tab fragment handles it.
                return CgmPatternTabMonthViewFragment.onPossibleCauseExplanation((CgmPatternTabMonthViewFragment) obj2, (PossibleCauseExplanation) obj);
            case 3:
                return CgmPatternTabWeekViewFragment.onPossibleCauseExplanation((CgmPatternTabWeekViewFragment) obj2, (PossibleCauseExplanation) obj);
            case 4:
                return CgmPatternsPageFragment.onPatternListItemClicked((CgmPatternsPageFragment) obj2, (PatternListItem) obj);
            case 5:
                // Cases 5 and 6 take the same PatternsInjector argument, for the current and the
                // past patterns page respectively.
                return CgmCurrentPatternsPageFragment.onInject((CgmCurrentPatternsPageFragment) obj2, (PatternsInjector) obj);
            case 6:
                return CgmPastPatternsPageFragment.onInject((CgmPastPatternsPageFragment) obj2, (PatternsInjector) obj);
            case 7:
                return SensorStopWarningFragment.onBackPressed((SensorStopWarningFragment) obj2, (BackPressedCallback) obj);
            case 8:
                // Cases 8 to 11 all receive a CustomOnboardingPageBuilder. The type of the
                // captured content, together with classId, picks the page and whether the primary
                // or the secondary profile factory builds it.
                return PrimaryProfileOnboardingArgsFactory.buildPrimaryAlarmValuesPage((PrimaryAlarmValuesOnboardingContent) obj2, (CustomOnboardingPageBuilder) obj);
            case 9:
                return PrimaryProfileOnboardingArgsFactory.buildOverrideDndPage((PrimaryProfileOverrideDndOnboardingContent) obj2, (CustomOnboardingPageBuilder) obj);
            case 10:
                return SecondaryProfileOnboardingArgsFactory.buildEditTimeBlockPage((EditTimeBlockOnboardingContent) obj2, (CustomOnboardingPageBuilder) obj);
            case 11:
                return SecondaryProfileOnboardingArgsFactory.buildSecondaryAlarmValuesPage((SecondaryAlarmValuesOnboardingContent) obj2, (CustomOnboardingPageBuilder) obj);
            case 12:
                // The argument must be a String, which is handed to openManual together with the
                // coordinator.
                return CgmManualCoordinator.openManual((CgmManualCoordinator) obj2, (String) obj);
            case 13:
                // The argument is a Throwable, so this instance can serve as an error callback for
                // the status manager.
                return DefaultCgmStatusManager.onError((DefaultCgmStatusManager) obj2, (Throwable) obj);
            case 14:
                return TimeInRangeCardFactory.onCardAction((TimeInRangeCardFactory) obj2, (UserActionContext) obj);
            case 15:
                return CgmAwareActivity.initNavigationRoot((CgmAwareActivity) obj2, (NavigationRootInit) obj);
            case 16:
                return CgmUnawareActivity.initNavigationRoot((CgmUnawareActivity) obj2, (NavigationRootInit) obj);
            case 17:
                // In cases 17 and 18 the captured object is a DI component rather than the
                // integration class; the integration's static createInjector combines it with the
                // InjectorArgs supplied at call time.
                return CgmUnawareActivityIntegration.createInjector((CgmUnawareComponent) obj2, (InjectorArgs) obj);
            case 18:
                return PatternsIntegration.createInjector((PatternsComponent) obj2, (InjectorArgs) obj);
            case 19:
                return KeyValueEventDao_Impl.handleRecord((KeyValueEventDao_Impl) obj2, (InsulinDoseRecord) obj);
            case 20:
                // The argument is cast to a raw Map, so its key and value types are not checked
                // here.
                return Track.trackDeeplink((Track.AccuChekAccountDeeplink) obj2, (Map) obj);
            case 21:
                // Cases 21 to 26 share the ViewOptions argument and differ only in which
                // coordinator receives it.
                return ConfigurationCoordinator.applyViewOptions((ConfigurationCoordinator) obj2, (ViewOptions) obj);
            case 22:
                return DeviceOverviewCoordinator.applyViewOptions((DeviceOverviewCoordinator) obj2, (ViewOptions) obj);
            case 23:
                return OnlineDeviceOverviewCoordinator.applyViewOptions((OnlineDeviceOverviewCoordinator) obj2, (ViewOptions) obj);
            case 24:
                return SuccessCoordinator.applyViewOptions((SuccessCoordinator) obj2, (ViewOptions) obj);
            case 25:
                return BloodPressureSuccessCoordinator.applyViewOptions((BloodPressureSuccessCoordinator) obj2, (ViewOptions) obj);
            case 26:
                return WeightScaleSuccessCoordinator.applyViewOptions((WeightScaleSuccessCoordinator) obj2, (ViewOptions) obj);
            case 27:
                // The argument is the new BulletListViewModel.State, applied to the captured view
                // model.
                return BulletListViewModel.updateState((BulletListViewModel) obj2, (BulletListViewModel.State) obj);
            case 28:
                return DisconnectDevicePromptView.onDisconnectItemClicked((DisconnectDevicePromptView) obj2, (DisconnectItem) obj);
            // The default branch also handles every unlisted selector. An out-of-range classId
            // therefore fails at the ScanView cast, not at the switch.
            default:
                return ScanView.onFoundDeviceClicked((ScanView) obj2, (FoundDeviceItem) obj);
        }
    }
}
