/*
 * Wraps a receiver object and an integer id so that one no-argument Kotlin function type can stand
 * for many different actions. Each call to invoke reads the two fields and switches on the id. It
 * then passes the receiver, cast to the type that branch expects, to a static helper on the
 * matching class, and returns that helper's result unchanged. Both fields are final and set only
 * in the constructor, so an instance always runs the same branch. The id and the receiver type
 * must agree, or the cast fails at call time.
 */
package com.meldalio.logbook.feature.feedback;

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
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsScreen;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel;

import kotlin.jvm.functions.Function0;

/** Shared no-argument action that dispatches to one of several lambda bodies selected by id. */
public final class FeatureActionInvoker implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 each have their own case, and any other value,
     * including negatives and 29 or above, falls to the default branch.
     */
    public final int caseId;
    /**
     * Must be an instance of the type that the branch for caseId casts to. A mismatch is not
     * caught here and only throws ClassCastException when invoke runs. A null receiver passes
     * every cast and reaches the helper as null.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the id second, and checks neither, so a wrong pairing stays
     * hidden until the first invoke.
     */
    public FeatureActionInvoker(Object obj, int i) {
        this.caseId = i;
        this.receiver = obj;
    }

    /**
     * The return value is whatever the selected helper returns. Callers that expect a specific
     * type must know which id they built the instance with.
     */
    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.receiver;
        // Each id is bound to one action. Renumbering or reordering cases silently changes what
        // existing instances do, so new actions need a fresh id placed before the default.
        switch (i) {
            case 0:
                return SupportCoordinator.goToHelpCenterAction((SupportCoordinator) obj);
            case 1:
                return AskSupportActivity.navigateBack((AskSupportActivity) obj);
            case 2:
                return GoogleFitConnectionView.resolveSnackBarFlowRes((GoogleFitConnectionView) obj);
            case 3:
                return GoogleFitFlowResourceProvider.resolveAuthorizationState((GoogleFitFlowResourceProvider) obj);
            case 4:
                return GoogleFitService.goToAppSettingsAction((GoogleFitService) obj);
            case 5:
                return GoogleFitServiceConnector.resolveEnabledPreference((GoogleFitServiceConnector) obj);
            case 6:
                return SimpleLogEntryAdapterTestFragment.createTestAdapter((SimpleLogEntryAdapterTestFragment) obj);
            case 7:
                return IgnoreBatteryOptimizationLearnMoreFragment.dispatchBack((IgnoreBatteryOptimizationLearnMoreFragment) obj);
            case 8:
                return IgnoreBatteryOptimizationFragment.dispatchClose((IgnoreBatteryOptimizationFragment) obj);
            case 9:
                return MeldaLioIntroCoordinator.finishIntro((MeldaLioIntroCoordinator) obj);
            case 10:
                return LoginViewModel.createInitialState((LoginViewModel) obj);
            case 11:
                return NewPasswordViewModel.passwordOf((NewPasswordViewModel) obj);
            case 12:
                return LearnMoreCoordinator.dismiss((LearnMoreCoordinator) obj);
            case 13:
                return EditLocationCoordinator.openAppSettings((EditLocationCoordinator) obj);
            case 14:
                return MoreViewModelHeaderInfo.buildHeaderInfo((MoreViewModelHeaderInfo) obj);
            case 15:
                // Unlike most branches, the receiver type here differs from the class that owns
                // the helper. The receiver must be a BuildAppVersionInfoUseCase, not an
                // ObserveMoreAppSyncInfoUseCase.
                return ObserveMoreAppSyncInfoUseCase.buildAppVersionInfo((BuildAppVersionInfoUseCase) obj);
            case 16:
                return SelectPenDeviceInsulinBrandView.createInsulinBrandAdapter((SelectPenDeviceInsulinBrandView) obj);
            case 17:
                return DoseMemoryErrorCoordinator.onDismissRequested((DoseMemoryErrorCoordinator) obj);
            case 18:
                return LearnToScrollFragment.dispatchClose((LearnToScrollFragment) obj);
            case 19:
                return UnpairedZenvoLin.dispatchClose((UnpairedZenvoLin) obj);
            case 20:
                // The receiver is the database implementation itself, and the helper's result is
                // returned as a plain Object.
                return RalneNexDatabase_Impl.createDao((RalneNexDatabase_Impl) obj);
            case 21:
                return RalneNexTestActivity.finishOnBack((RalneNexTestActivity) obj);
            case 22:
                return RalneNexUiResourceProvider.openSyncHelpDeepLink((RalneNexUiResourceProvider) obj);
            case 23:
                // Same pattern as case 20, but the receiver must be a
                // VirtualRickyPenCapDatabase_Impl.
                return VirtualRickyPenCapDatabase_Impl.createDao((VirtualRickyPenCapDatabase_Impl) obj);
            case 24:
                return AddVirtualPenDeviceDoseFragment.dispatchBackPressed((AddVirtualPenDeviceDoseFragment) obj);
            case 25:
                return VirtualPenDeviceListFragment.dispatchBackPressed((VirtualPenDeviceListFragment) obj);
            case 26:
                return RdcpConnectViewModel.resolveServiceConnector((RdcpConnectViewModel) obj);
            case 27:
                return TodayStatsCardProvider.initStatsCardView((TodayStatsCardProvider) obj);
            case 28:
                return BleLearnMoreFragment.dispatchClose((BleLearnMoreFragment) obj);
            // Any id not listed above ends up here. For example, id 29 with a
            // MonitoringLogsViewModel receiver runs deleteAll, while id 29 with any other receiver
            // type throws ClassCastException at this cast.
            default:
                return MonitoringLogsScreen.deleteAll((MonitoringLogsViewModel) obj);
        }
    }
}
