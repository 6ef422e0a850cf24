/*
 * One Function0 class stands in for thirty different zero-argument callbacks, spread over wear
 * clients, fragments, view models, coordinators, DI modules, a decision tree and Room databases.
 * Each instance captures one receiver object and a functionId. invoke() switches on the id, casts
 * the receiver to the type the chosen static routine expects, and returns that routine's result.
 * Only the code that constructs the invoker ties an id to a receiver type, so the two must always
 * be chosen together.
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

import d.h_2;

public final class ComponentInvoker implements Function0 {
    public final int functionId;
    public final Object receiver;

    /**
     * Nothing is checked here. A receiver that does not match the id only fails with
     * ClassCastException once invoke() runs.
     */
    public ComponentInvoker(Object receiver, int functionId) {
        this.functionId = functionId;
        this.receiver = receiver;
    }

    // Dispatches to the function body selected by functionId, passing the captured receiver.
    @Override
    public final Object invoke() {
        int id = this.functionId;
        Object value = this.receiver;
        switch (id) {
            // Ids 0 to 3 cover the four wear client wrappers. Each one passes its own
            // Default*Client instance to that class's createClientTask routine.
            case 0:
                return DefaultCapabilityClient.createClientTask((DefaultCapabilityClient) value);
            case 1:
                return DefaultDataClient.createClientTask((DefaultDataClient) value);
            case 2:
                return DefaultMessageClient.createClientTask((DefaultMessageClient) value);
            case 3:
                return DefaultNodeClient.createClientTask((DefaultNodeClient) value);
            // Ids 4 to 16 route to feature screens, view models and coordinators. For these, the
            // receiver is the object whose action or loader runs.
            case 4:
                return EventLogFragment.onEventLogAction((EventLogFragment) value);
            case 5:
                return NightLowCardContentProvider.createCardContent((NightLowCardContentProvider) value);
            case 6:
                return NightLowEnableCoordinator.onEnableFlowRequested((NightLowEnableCoordinator) value);
            case 7:
                return NightLowEnableFlowFragment.handleToolbarNavigationClick((NightLowEnableFlowFragment) value);
            case 8:
                return ActivitySessionDetailViewModel.loadSessionDetail((ActivitySessionDetailViewModel) value);
            case 9:
                return CgmPatternTabDayViewFragment.createLogEntryAdapterWrapper((CgmPatternTabDayViewFragment) value);
            case 10:
                return CgmPatternTabViewFragment.onSetReminderClicked((CgmPatternTabViewFragment) value);
            case 11:
                return CgmPatternsPageFragment.onPatternsPageAction((CgmPatternsPageFragment) value);
            case 12:
                return CgmPatternsPageViewModel.loadPatternsPage((CgmPatternsPageViewModel) value);
            // Id 13 is the only case where the receiver is cast to h_2 instead of to the class
            // that owns the routine being called.
            case 13:
                return AlarmProfileOverviewScreen.onOverviewAction((h_2) value);
            case 14:
                return CgmAwareCoordinator.onCgmAwareAction((CgmAwareCoordinator) value);
            case 15:
                return CgmUnawareActivity.onCgmUnawareAction((CgmUnawareActivity) value);
            case 16:
                return CgmUnawareCoordinator.onCgmUnawareFlowAction((CgmUnawareCoordinator) value);
            // For ids 17 and 18, the receiver is a dependency (CgmSettingsProvider or
            // SettingsComponent) handed to a provider routine, not an instance of the class that
            // owns that routine.
            case 17:
                return CgmGroundControlModule.provideNightLowEnableCoordinator((CgmSettingsProvider) value);
            case 18:
                return GlucoseAlarmsIntegration.createGlucoseAlarmsStatusViewInjector((SettingsComponent) value);
            // Id 19 needs the captured object to be a DecisionTree.Node array. An array whose
            // element type is not Node or a subtype of it fails this cast.
            case 19:
                return DecisionTree.buildTree((DecisionTree.Node[]) value);
            // Ids 20 and 21 create DAOs from the generated Room database implementations.
            case 20:
                return IntegralStorageBackupDatabase_Impl.createBackupDao((IntegralStorageBackupDatabase_Impl) value);
            case 21:
                return IntegralVersionedDatabase_Impl.newKeyValueEventDao((IntegralVersionedDatabase_Impl) value);
            case 22:
                return AccuChekAccountCoordinator.onAccountFlowAction((AccuChekAccountCoordinator) value);
            case 23:
                return BolusCalculatorUsage.checkUsage((BolusCalculatorUsage) value);
            case 24:
                return DefaultCgmControlUsage.checkUsage((DefaultCgmControlUsage) value);
            case 25:
                return LeBondingCoordinator.onBondingAction((LeBondingCoordinator) value);
            case 26:
                return OnlineDeviceOverviewCoordinator.onDeviceOverviewAction((OnlineDeviceOverviewCoordinator) value);
            case 27:
                return DisconnectDevicePromptView.onDisconnectAction((DisconnectDevicePromptView) value);
            case 28:
                return DisconnectDevicePromptViewModel.resolveFlowRes((DisconnectDevicePromptViewModel) value);
            // Every id not matched above runs this routine, including 29 and any negative id. An
            // unexpected id therefore only fails if the receiver is not a DefaultScanSetupView.
            default:
                return DefaultScanSetupView.onScanSetupAction((DefaultScanSetupView) value);
        }
    }
}
