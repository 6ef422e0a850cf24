/*
 * Packs thirty unrelated one-argument callbacks from across the app into one Function1 class. Each
 * instance captures a receiver object and a case number, and invoke() casts the receiver and the
 * argument to the types that case needs before calling a static target with both. The case number
 * and the receiver type must be chosen together at construction, because nothing checks them
 * before the casts run.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice;
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage;
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice;
import com.meldalio.logbook.common.sharing.ShareInfo;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogCoordinator;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
import com.meldalio.logbook.feature.feedback.SupportCoordinator;
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifySerialNumberControllerAction;
import com.meldalio.logbook.feature.googlefit.GoogleFitConnectionObserver;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitService;
import com.meldalio.logbook.feature.healthconnect.testsection.HealthConnectTestSectionCoordinator;
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListFragment;
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.ComposeVerifyCodeInputViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.ComposeVerifyCodeInputViewState;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.VerifyCodeInputView;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator;
import com.meldalio.logbook.feature.manual.LogbookManualCoordinator;
import com.meldalio.logbook.feature.manual.ManualCoordinator;
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageTrack;
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageViewModel;
import com.meldalio.logbook.feature.more.MoreItem;
import com.meldalio.logbook.feature.more.MoreItemView;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao_Impl;
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex;
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexSyncProvider;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity;
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment;
import com.meldalio.logbook.feature.pro.ProActivity;
import com.meldalio.logbook.feature.pro.ProCoordinator;
import com.meldalio.logbook.feature.report.dialog.OfflineDialogKt;
import com.meldalio.logbook.feature.report.dialog.OfflineDialogState;
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService;
import com.meldalio.logbook.feature.report.usecase.progress.CgmReportGenerationProgressUpdateUseCase;
import com.meldalio.logbook.feature.report.usecase.progress.LogbookReportGenerationProgressUpdateUseCase;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import j0.r_2;

import java.time.LocalDate;
import java.util.Map;

import calladapter.t0_2;
import androidx.sqlite.SQLiteConnection;

public final class RemotePatientMonitoringGeneralInvoker implements Function1 {
    // Selects which target invoke() dispatches to; the captured value is cast per case.
    public final int caseIndex;
    /**
     * Typed Object because its real type varies by case: a fragment, coordinator, activity, view
     * state, device, message, use case or DAO.
     */
    public final Object this$0;

    /**
     * Accepts any pairing of receiver and index; a wrong pairing surfaces as ClassCastException on
     * the first invoke(), not here.
     */
    public RemotePatientMonitoringGeneralInvoker(Object this$0, int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$0 = this$0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Indices 0 to 28 select explicit targets; every other value, negative ones included,
        // reaches the logbook report-status handler in default.
        switch (this.caseIndex) {
            case 0:
                // p0 is a boxed Long; a null argument passes the cast and reaches onIdSelected as
                // null.
                return RemotePatientMonitoringGeneralFragment.onIdSelected((RemotePatientMonitoringGeneralFragment) this.this$0, (Long) p0);
            case 1:
                return DawnEventLogCoordinator.onShare((DawnEventLogCoordinator) this.this$0, (ShareInfo) p0);
            case 2:
                // Here the captured value is DawnEventLogViewModel state rather than an owner
                // object, and p0 is passed after it.
                return DawnEventLogViewKt.renderEventLog((DawnEventLogViewModel.State) this.this$0, (r_2) p0);
            case 3:
                return SupportCoordinator.navigateTo((SupportCoordinator) this.this$0, (Location) p0);
            case 4:
                // Cases 4, 10, 23 and 25 all take a NavigationRootInit and route it to their own
                // activity's initNavigationRoot.
                return SupportAndFeedbackActivity.initNavigationRoot((SupportAndFeedbackActivity) this.this$0, (NavigationRootInit) p0);
            case 5:
                // Both operands are BloodGlucoseMeterDevice: the captured device goes first and
                // the incoming one second.
                return VerifySerialNumberControllerAction.compareDevices((BloodGlucoseMeterDevice) this.this$0, (BloodGlucoseMeterDevice) p0);
            case 6:
                // Cases 6, 7, 8, 13, 26 and 27 all receive an AlertDialogData; they differ only in
                // the captured owner passed before it.
                return GoogleFitConnectionObserver.configureAlertDialog((GoogleFitConnectionObserver) this.this$0, (AlertDialogData) p0);
            case 7:
                return GoogleFitService.configureAlertDialog((GoogleFitService) this.this$0, (AlertDialogData) p0);
            case 8:
                return HealthConnectTestSectionCoordinator.configureAlertDialog((HealthConnectTestSectionCoordinator) this.this$0,
                        (AlertDialogData) p0);
            case 9:
                // A null p0 passes the Boolean cast, so onFlagChanged may be handed null.
                return ListItemListFragment.onFlagChanged((ListItemListFragment) this.this$0, (Boolean) p0);
            case 10:
                return IgnoreBatteryOptimizationActivity.initNavigationRoot((IgnoreBatteryOptimizationActivity) this.this$0,
                        (NavigationRootInit) p0);
            case 11:
                // Cases 11, 15 and 16 share the String argument and an onTextReceived target, each
                // on a different coordinator.
                return MeldaLioIntroCoordinator.onTextReceived((MeldaLioIntroCoordinator) this.this$0, (String) p0);
            case 12:
                // updateView gets the captured state first and the view second.
                return ComposeVerifyCodeInputViewKt.updateView((ComposeVerifyCodeInputViewState) this.this$0, (VerifyCodeInputView) p0);
            case 13:
                return LoginViewModel.configureAlertDialog((LoginViewModel) this.this$0, (AlertDialogData) p0);
            case 14:
                // The argument type here is kotlin.jvm.functions.Function0, not the SQLiteConnection used in case 21. The two names
                // differ only by package.
                return EditLocationCoordinator.runAction((EditLocationCoordinator) this.this$0, (kotlin.jvm.functions.Function0) p0);
            case 15:
                return LogbookManualCoordinator.onTextReceived((LogbookManualCoordinator) this.this$0, (String) p0);
            case 16:
                return ManualCoordinator.onTextReceived((ManualCoordinator) this.this$0, (String) p0);
            case 17:
                // The Map is cast raw, so its key and value types go unchecked; the DawnTrack
                // cases in CommentDaoSyncInvoker take a Map the same way.
                return MarketingInAppMessageTrack.fillTrackingProperties((MarketingInAppMessage) this.this$0, (Map) p0);
            case 18:
                // The view model is both the captured receiver and the first argument, and p0 is
                // the DoAfterBuildContext.
                return MarketingInAppMessageViewModel.doAfterBuild((MarketingInAppMessageViewModel) this.this$0, (DoAfterBuildContext) p0);
            case 19:
                // The captured MoreItem comes first, and the View arrives as p0.
                return MoreItemView.onItemViewClick((MoreItem) this.this$0, (View) p0);
            case 20:
                // p0 must be a PenDevice; the coordinator is passed ahead of it.
                return DoseMemoryErrorCoordinator.onPenDevice((DoseMemoryErrorCoordinator) this.this$0, (PenDevice) p0);
            case 21:
                // p0 is SQLiteConnection, the same argument type the storage DAO invokers use.
                return RalneNexInsulinDoseDao_Impl.runStatement((RalneNexInsulinDoseDao_Impl) this.this$0, (SQLiteConnection) p0);
            case 22:
                // p0 must be a RalneNex device, handed to the sync provider captured at
                // construction.
                return RalneNexSyncProvider.onRalneNex((RalneNexSyncProvider) this.this$0, (RalneNex) p0);
            case 23:
                return VirtualPenActivity.initNavigationRoot((VirtualPenActivity) this.this$0, (NavigationRootInit) p0);
            case 24:
                // p0 is a java.time.LocalDate; a null argument passes the cast unchanged.
                return AddVirtualPenDeviceDoseFragment.onDateSelected((AddVirtualPenDeviceDoseFragment) this.this$0, (LocalDate) p0);
            case 25:
                return ProActivity.initNavigationRoot((ProActivity) this.this$0, (NavigationRootInit) p0);
            case 26:
                return ProCoordinator.configureAlertDialog((ProCoordinator) this.this$0, (AlertDialogData) p0);
            case 27:
                return OfflineDialogKt.configureAlertDialog((OfflineDialogState) this.this$0, (AlertDialogData) p0);
            case 28:
                // Cases 28 and default both reach onReportStatus, but on different use cases and
                // argument types: t0_2 here, ReportStatusResponse in default.
                return CgmReportGenerationProgressUpdateUseCase.onReportStatus((CgmReportGenerationProgressUpdateUseCase) this.this$0,
                        (t0_2) p0);
            default:
                // Reached for caseIndex 29 and every value outside 0 to 28, so this$0 must then be
                // a LogbookReportGenerationProgressUpdateUseCase.
                return LogbookReportGenerationProgressUpdateUseCase.onReportStatus((LogbookReportGenerationProgressUpdateUseCase) this.this$0,
                        (LogbookReportHttpService.ReportStatusResponse) p0);
        }
    }
}
