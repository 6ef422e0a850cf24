/*
 * Packs many unrelated no-argument Kotlin functions into one class. Each instance captures one
 * target object and a selector. invoke uses the selector to pick a static method, casts the target
 * to that method's parameter type and returns the method's result. The selector and target must
 * match when the instance is built, because nothing checks them until invoke runs.
 */
package com.meldalio.cgm.common.wear;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment;
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardContentProvider;
import com.meldalio.cgm.feature.nightlow.android.enable.NightLowEnableCoordinator;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabViewFragment;
import com.meldalio.cgm.feature.pattern.android.list.CgmPatternsPageFragment;
import com.meldalio.cgm.feature.pattern.android.list.CgmPatternsPageViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator;
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity;
import com.meldalio.cgm.integration.navigation.CgmUnawareCoordinator;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlModule;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.GlucoseAlarmsIntegration;
import com.meldalio.decisiontree.core.DecisionTree;
import com.meldalio.integralversionedstorage.backup.internal.persistence.room.IntegralStorageBackupDatabase_Impl;
import com.meldalio.integralversionedstorage.internal.persistence.room.IntegralVersionedDatabase_Impl;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.cgm.core.DefaultCgmControlUsage;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.OnlineDeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptViewModel;
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView;

import kotlin.jvm.functions.Function0;

import d.g_2;

public final class InstanceDispatchFunction implements Function0 {

    // Chooses which lambda body runs on the captured target.
    public final int selector;

    /**
     * Typed as Object because its runtime type depends on the selector: for example, selector 19
     * expects a DecisionTree.Node array and selector 17 a CgmSettingsProvider. A mismatched type
     * shows up only as a ClassCastException when invoke is called.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second, the reverse of the field order, so callers
     * must not swap them. Both fields are final, so an instance always runs the same branch.
     */
    public InstanceDispatchFunction(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Object obj = this.target;
        // Selectors 0 through 28 each have an explicit case. Any other int, including negatives
        // and values above 28, reaches the default and is treated as a DefaultScanSetupView. A
        // null target passes every cast and reaches the chosen method as null.
        switch (i) {
            // Cases 0 to 3 call createClient on the capability, data, message and node client
            // classes of this package, each receiving its own instance as the target.
            case 0:
                return DefaultCapabilityClient.createClient((DefaultCapabilityClient) obj);
            case 1:
                return DefaultDataClient.createClient((DefaultDataClient) obj);
            case 2:
                return DefaultMessageClient.createClient((DefaultMessageClient) obj);
            case 3:
                return DefaultNodeClient.createClient((DefaultNodeClient) obj);
            case 4:
                return EventLogFragment.eventAdapter_delegate_0((EventLogFragment) obj);
            case 5:
                return NightLowCardContentProvider.enableNightLowButtonClick_delegate_3((NightLowCardContentProvider) obj);
            case 6:
                return NightLowEnableCoordinator.startEnabling((NightLowEnableCoordinator) obj);
            case 7:
                return NightLowEnableFlowFragment.handleCloseClick$lambda$3((NightLowEnableFlowFragment) obj);
            case 8:
                return ActivitySessionDetailViewModel.createStore_delegate_1((ActivitySessionDetailViewModel) obj);
            case 9:
                return CgmPatternTabDayViewFragment.createLogEntryAdapterWrapper((CgmPatternTabDayViewFragment) obj);
            case 10:
                return CgmPatternTabViewFragment.onTabViewAction((CgmPatternTabViewFragment) obj);
            case 11:
                return CgmPatternsPageFragment.onDismissClicked((CgmPatternsPageFragment) obj);
            case 12:
                return CgmPatternsPageViewModel.createStore_delegate_1((CgmPatternsPageViewModel) obj);
            case 13:
                // Unlike the neighbouring cases, this one casts the target to g_2 rather than to
                // the class that declares the method.
                return AlarmProfileOverviewScreen.onScreenAction((g_2) obj);
            case 14:
                return CgmAwareCoordinator.finishLocationFromCoordinator((CgmAwareCoordinator) obj);
            case 15:
                return CgmUnawareActivity.onActivityAction((CgmUnawareActivity) obj);
            case 16:
                return CgmUnawareCoordinator.onCoordinatorAction((CgmUnawareCoordinator) obj);
            case 17:
                // Here and in case 18 the target is a dependency, a CgmSettingsProvider or a
                // SettingsComponent, rather than an instance of the class that declares the static
                // method.
                return CgmGroundControlModule.createNightLowEnableCoordinator$lambda$0((CgmSettingsProvider) obj);
            case 18:
                return GlucoseAlarmsIntegration.provideGlucoseAlarmsStatusViewInjector((SettingsComponent) obj);
            case 19:
                // The target is an array, so a caller building this function for selector 19 must
                // pass the Node[] itself, not a list or a single Node.
                return DecisionTree.buildTreeMap((DecisionTree.Node[]) obj);
            case 20:
                return IntegralStorageBackupDatabase_Impl.createBackupDao_delegate_0((IntegralStorageBackupDatabase_Impl) obj);
            case 21:
                return IntegralVersionedDatabase_Impl.createIntegralVersionDao_delegate_0((IntegralVersionedDatabase_Impl) obj);
            case 22:
                return AccuChekAccountCoordinator.openLoginWeb_delegate_1((AccuChekAccountCoordinator) obj);
            case 23:
                return BolusCalculatorUsage.createAllowedStateFlow((BolusCalculatorUsage) obj);
            case 24:
                return DefaultCgmControlUsage.createStateFlow((DefaultCgmControlUsage) obj);
            case 25:
                return LeBondingCoordinator.errorResourceIdProviderOf((LeBondingCoordinator) obj);
            case 26:
                return OnlineDeviceOverviewCoordinator.handleOnStart((OnlineDeviceOverviewCoordinator) obj);
            case 27:
                return DisconnectDevicePromptView.createDisconnectChoiceAdapter((DisconnectDevicePromptView) obj);
            case 28:
                return DisconnectDevicePromptViewModel.resolveFlowRes_delegate_3((DisconnectDevicePromptViewModel) obj);
            // Reached by selector 29 and by every value not listed above. If a new case is added
            // under a number that some caller now reaches only through the default, that caller's
            // result changes.
            default:
                return DefaultScanSetupView.resolveFlowRes_delegate_3((DefaultScanSetupView) obj);
        }
    }
}
