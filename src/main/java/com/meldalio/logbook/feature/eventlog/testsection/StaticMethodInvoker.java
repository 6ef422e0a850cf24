/*
 * Wraps one of thirty static zero-argument calls in a Kotlin Function0. Each instance pairs an
 * index with an object. invoke() casts that object to the type the index expects, passes it to the
 * matching static method and returns the result. Both fields are fixed at construction, and
 * instances share no state. Only the caller keeps the index and the object matched; a mismatch
 * shows up only when invoke() runs, as a ClassCastException.
 */
package com.meldalio.logbook.feature.eventlog.testsection;

import com.meldalio.logbook.feature.feedback.SupportCoordinator;
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity;
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionView;
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitFlowResourceProvider;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitService;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector;
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestFragment;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreFragment;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewModel;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator;
import com.meldalio.logbook.feature.more.BuildAppVersionInfoUseCase;
import com.meldalio.logbook.feature.more.MoreViewModelHeaderInfo;
import com.meldalio.logbook.feature.more.ObserveMoreAppSyncInfoUseCase;
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorCoordinator;
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment;
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexDatabase_Impl;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapDatabase_Impl;
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectViewModel;
import com.meldalio.logbook.feature.statistics.card.TodayStatsCardProvider;
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreFragment;

// Dispatches to one of several static functions, selected by index, passing the stored receiver.
public final class StaticMethodInvoker implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch in invoke(). Values 0 to 28 each name one target. Any other value, such
     * as -1 or 29, reaches the default branch.
     */
    public final int methodIndex;
    /**
     * Stored as Object and only cast inside invoke(), so the constructor does not check its type.
     * The cast waits until the callback is actually called.
     */
    public final Object receiver;

    /**
     * The arguments come object first, then index. For example, new StaticMethodInvoker(fragment,
     * 0) later calls TestEventLogFragment.createEventAdapter(fragment).
     */
    public StaticMethodInvoker(Object obj, int i) {
        this.methodIndex = i;
        this.receiver = obj;
    }

    /**
     * Reads both final fields into locals and makes exactly one static call. Every branch returns,
     * so nothing after the switch is reachable. The returned value is whatever the chosen method
     * produces, typed as Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.methodIndex;
        Object obj = this.receiver;
        // Each case pairs a cast with the static method's parameter type. That type is not always
        // the class that owns the method, so the receiver must match the cast, not the method's
        // owner.
        switch (i) {
            case 0:
                return TestEventLogFragment.createEventAdapter((TestEventLogFragment) obj);
            case 1:
                return SupportCoordinator.openWriteSupportFromHelpCenter((SupportCoordinator) obj);
            case 2:
                return AskSupportActivity.provideAskSupportValue((AskSupportActivity) obj);
            case 3:
                return GoogleFitConnectionView.provideConnectionValue((GoogleFitConnectionView) obj);
            case 4:
                return GoogleFitFlowResourceProvider.provideFlowResourceValue((GoogleFitFlowResourceProvider) obj);
            case 5:
                return GoogleFitService.provideServiceValue((GoogleFitService) obj);
            case 6:
                return GoogleFitServiceConnector.provideConnectorValue((GoogleFitServiceConnector) obj);
            case 7:
                return SimpleLogEntryAdapterTestFragment.provideAdapterTestValue((SimpleLogEntryAdapterTestFragment) obj);
            case 8:
                return IgnoreBatteryOptimizationLearnMoreFragment.provideLearnMoreValue((IgnoreBatteryOptimizationLearnMoreFragment) obj);
            case 9:
                return IgnoreBatteryOptimizationFragment.dispatchIgnoreAction((IgnoreBatteryOptimizationFragment) obj);
            case 10:
                return MeldaLioIntroCoordinator.provideIntroValue((MeldaLioIntroCoordinator) obj);
            case 11:
                return LoginViewModel.provideLoginValue((LoginViewModel) obj);
            case 12:
                return NewPasswordViewModel.provideNewPasswordValue((NewPasswordViewModel) obj);
            case 13:
                return LearnMoreCoordinator.dismiss((LearnMoreCoordinator) obj);
            case 14:
                return EditLocationCoordinator.provideEditLocationValue((EditLocationCoordinator) obj);
            case 15:
                return MoreViewModelHeaderInfo.defaultMonsterName((MoreViewModelHeaderInfo) obj);
            case 16:
                // Here the cast is to BuildAppVersionInfoUseCase, while the static method lives on
                // ObserveMoreAppSyncInfoUseCase. A receiver created for index 16 must therefore be
                // a BuildAppVersionInfoUseCase.
                return ObserveMoreAppSyncInfoUseCase.buildAppVersionInfo((BuildAppVersionInfoUseCase) obj);
            case 17:
                return SelectPenDeviceInsulinBrandView.provideInsulinBrandValue((SelectPenDeviceInsulinBrandView) obj);
            case 18:
                return DoseMemoryErrorCoordinator.provideDoseMemoryErrorValue((DoseMemoryErrorCoordinator) obj);
            case 19:
                return LearnToScrollFragment.provideLearnToScrollValue((LearnToScrollFragment) obj);
            case 20:
                return UnpairedZenvoLin.provideUnpairedPenValue((UnpairedZenvoLin) obj);
            case 21:
                return RalneNexDatabase_Impl.provideRalneNexDatabaseValue((RalneNexDatabase_Impl) obj);
            case 22:
                return RalneNexTestActivity.provideRalneNexTestValue((RalneNexTestActivity) obj);
            case 23:
                return RalneNexUiResourceProvider.provideRalneNexUiValue((RalneNexUiResourceProvider) obj);
            case 24:
                return VirtualRickyPenCapDatabase_Impl.provideVirtualPenCapDatabaseValue((VirtualRickyPenCapDatabase_Impl) obj);
            case 25:
                return AddVirtualPenDeviceDoseFragment.dispatchBackPressed((AddVirtualPenDeviceDoseFragment) obj);
            case 26:
                return VirtualPenDeviceListFragment.provideDeviceListValue((VirtualPenDeviceListFragment) obj);
            case 27:
                return RdcpConnectViewModel.resolveServiceConnector((RdcpConnectViewModel) obj);
            case 28:
                return TodayStatsCardProvider.provideTodayStatsValue((TodayStatsCardProvider) obj);
            // Catches every index outside 0 to 28, so an unexpected index silently calls
            // BleLearnMoreFragment's method. If the receiver is not a BleLearnMoreFragment, the
            // cast fails with ClassCastException.
            default:
                return BleLearnMoreFragment.provideBleLearnMoreValue((BleLearnMoreFragment) obj);
        }
    }
}
