/*
 * Lets one Function1 class stand in for thirty different callbacks from many features. The
 * constructor fixes a target object and a case number. invoke switches on that number, casts the
 * target and the incoming argument to the types the chosen static method expects, calls it with
 * the target first and the argument second, and returns its result unchanged. The only instance
 * state is these two final fields, so a given instance always routes to the same method.
 */
package com.meldalio.logbook.feature.feedback;

import android.view.View;

import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice;
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage;
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice;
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
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding;
import com.meldalio.logbook.feature.search.model.Filter;
import com.meldalio.logbook.feature.search.model.FilterState;
import com.meldalio.logbook.feature.search.ui.SearchFragment;
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterFragment;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.util.Map;

import t30.t0_2;

// Shared single-argument function that forwards to one of several callbacks, chosen by caseIndex.
public final class DispatchingFunction implements Function1 {
  /**
   * Selects the route in invoke. Values 0 through 28 each pick one explicit case, and any other
   * value, including negatives and numbers above 28, falls through to the default
   * SearchFilterFragment call. For example, caseIndex 12 routes to
   * LogbookManualCoordinator.showAppFeedback$lambda$2.
   */
  public final int caseIndex;

  /**
   * Passed as the first argument of the chosen method after a cast. Most cases expect an instance
   * of the class that owns the method, but cases 2, 9, 14, 16, 24 and 27 expect other types, such
   * as a BloodGlucoseMeterDevice or a MoreItem, so the target must match what its case number
   * demands.
   */
  public final Object boundTarget;

  /**
   * Takes the target first and the case number second; neither is checked here, so a mismatched
   * pair is only detected when invoke performs its casts.
   */
  public DispatchingFunction(Object obj, int i) {
    this.caseIndex = i;
    this.boundTarget = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    // Both casts run on every call, and a target or argument of the wrong class throws
    // ClassCastException before the callee runs. Example: new DispatchingFunction(coordinator,
    // 0).invoke(location) casts coordinator to SupportCoordinator and location to Location, then
    // returns tryToGoToHelpCenterAction$lambda$2(coordinator, location).
    switch (this.caseIndex) {
      case 0:
        return SupportCoordinator.tryToGoToHelpCenterAction$lambda$2((SupportCoordinator) this.boundTarget, (Location) obj);
      case 1:
        return SupportAndFeedbackActivity.configureNavigation$lambda$1$lambda$0((SupportAndFeedbackActivity) this.boundTarget, (NavigationRootInit) obj);
      // Both the bound target and the incoming argument are BloodGlucoseMeterDevice here, and the
      // two are passed together to isSuccessfulSessionEventMatch$lambda$1.
      case 2:
        return VerifySerialNumberControllerAction.isSuccessfulSessionEventMatch$lambda$1((BloodGlucoseMeterDevice) this.boundTarget, (BloodGlucoseMeterDevice) obj);
      case 3:
        return GoogleFitConnectionObserver.buildGoogleFitSignInDialog$lambda$1((GoogleFitConnectionObserver) this.boundTarget, (AlertDialogData) obj);
      case 4:
        return GoogleFitService.buildPermissionDeniedDialog$lambda$1((GoogleFitService) this.boundTarget, (AlertDialogData) obj);
      case 5:
        return HealthConnectTestSectionCoordinator.createConnectedState$configureDisconnectDialog((HealthConnectTestSectionCoordinator) this.boundTarget, (AlertDialogData) obj);
      case 6:
        return ListItemListFragment.onViewCreated$lambda$1$lambda$0((ListItemListFragment) this.boundTarget, (Boolean) obj);
      case 7:
        return IgnoreBatteryOptimizationActivity.configureNavigationRoot$lambda$2((IgnoreBatteryOptimizationActivity) this.boundTarget, (NavigationRootInit) obj);
      case 8:
        return MeldaLioIntroCoordinator.currentLanguageTag$lambda$7((MeldaLioIntroCoordinator) this.boundTarget, (String) obj);
      case 9:
        return ComposeVerifyCodeInputViewKt.ComposeVerifyCodeInputView$lambda$0((ComposeVerifyCodeInputViewState) this.boundTarget, (VerifyCodeInputView) obj);
      case 10:
        return LoginViewModel.getEventHandler$lambda$5$lambda$4$lambda$3((LoginViewModel) this.boundTarget, (AlertDialogData) obj);
      // The argument is itself a Function0 callback, which this code hands on to
      // openAllowLocationAccess$lambda$8 without calling it.
      case 11:
        return EditLocationCoordinator.openAllowLocationAccess$lambda$8((EditLocationCoordinator) this.boundTarget, (kotlin.jvm.functions.Function0) obj);
      case 12:
        return LogbookManualCoordinator.showAppFeedback$lambda$2((LogbookManualCoordinator) this.boundTarget, (String) obj);
      case 13:
        return ManualCoordinator.showAppFeedback$lambda$2((ManualCoordinator) this.boundTarget, (String) obj);
      // The argument is cast to a raw Map, so its key and value types are not checked at this
      // point.
      case 14:
        return MarketingInAppMessageTrack.track$lambda$0((MarketingInAppMessage) this.boundTarget, (Map) obj);
      case 15:
        return MarketingInAppMessageViewModel.bind$lambda$1((MarketingInAppMessageViewModel) this.boundTarget, (DoAfterBuildContext) obj);
      case 16:
        return MoreItemView.bind$lambda$0((MoreItem) this.boundTarget, (View) obj);
      case 17:
        return DoseMemoryErrorCoordinator.getBuilder$lambda$1$lambda$0((DoseMemoryErrorCoordinator) this.boundTarget, (PenDevice) obj);
      // The argument is an androidx.sqlite SQLiteConnection, and the bound target is the DAO
      // implementation.
      case 18:
        return RalneNexInsulinDoseDao_Impl.queryAllDoses$lambda$9((RalneNexInsulinDoseDao_Impl) this.boundTarget, (androidx.sqlite.SQLiteConnection) obj);
      case 19:
        return RalneNexSyncProvider.deviceConnector$lambda$4((RalneNexSyncProvider) this.boundTarget, (RalneNex) obj);
      case 20:
        return VirtualPenActivity.configureNavigation$lambda$1((VirtualPenActivity) this.boundTarget, (NavigationRootInit) obj);
      case 21:
        return AddVirtualPenDeviceDoseFragment.getFragmentResultDestination$lambda$5((AddVirtualPenDeviceDoseFragment) this.boundTarget, (LocalDate) obj);
      case 22:
        return ProActivity.configureNavigation$lambda$1((ProActivity) this.boundTarget, (NavigationRootInit) obj);
      case 23:
        return ProCoordinator.showNoConnectionError$lambda$3$lambda$2((ProCoordinator) this.boundTarget, (AlertDialogData) obj);
      case 24:
        return OfflineDialogKt.OfflineDialog$lambda$0((OfflineDialogState) this.boundTarget, (AlertDialogData) obj);
      // Cases 25 and 26 forward to named static methods rather than lambdas, still passing the use
      // case as the first argument.
      case 25:
        return CgmReportGenerationProgressUpdateUseCase.onProgressResponse((CgmReportGenerationProgressUpdateUseCase) this.boundTarget, (t0_2) obj);
      case 26:
        return LogbookReportGenerationProgressUpdateUseCase.onReportStatusResponse((LogbookReportGenerationProgressUpdateUseCase) this.boundTarget, (LogbookReportHttpService.ReportStatusResponse) obj);
      // The target here is a view binding, not a fragment, so this route needs no SearchFragment
      // instance.
      case 27:
        return SearchFragment.displaySearchBar$lambda$3$lambda$2((MssfFragmentSearchBinding) this.boundTarget, (EditorActionEvent) obj);
      case 28:
        return SearchFragment.requestFilterViewHolder$lambda$3((SearchFragment) this.boundTarget, (Filter.FilterOption) obj);
      // Reached for 29 and for every value not listed, so an unexpected case number still calls
      // setOptions$lambda$1, and the cast throws ClassCastException unless the target is a
      // SearchFilterFragment or null.
      default:
        return SearchFilterFragment.setOptions$lambda$1((SearchFilterFragment) this.boundTarget, (FilterState.BaseOption) obj);
    }
  }
}
