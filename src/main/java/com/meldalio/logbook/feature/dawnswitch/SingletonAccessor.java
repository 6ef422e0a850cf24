/*
 * Maps a fixed integer index to one call on a static accessor spread across several feature
 * packages, returning the result as an Object so one class can stand in for many no-argument
 * functions. The index is set once in the constructor and never changes. invoke reads it on every
 * call and keeps no result of its own, so each invocation repeats the underlying call.
 */
package com.meldalio.logbook.feature.dawnswitch;

import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointDeleteDialogKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemKt;
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeCoordinator;
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitFlowResourceProvider;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector;
import com.meldalio.logbook.feature.healthconnect.testsection.navigation.HealthConnectTestSectionLinkCoordinator;
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentArgs;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.CreateUserRequest;
import com.meldalio.logbook.feature.intro.probing.ProbeUserResponse;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator;
import com.meldalio.logbook.feature.marketinginappmessage.ComposableSingletons$MarketingInAppMessageDialogKt;
import com.meldalio.logbook.feature.pen.generic.ui.testsection.DateTimePickerViewKt;
import com.meldalio.logbook.feature.report.ReportTabRowKt;
import com.meldalio.logbook.feature.report.ReportViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.cgm.ComposableSingletons$CgmReportViewKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument function; index selects which static accessor is invoked.
public final class SingletonAccessor implements Function0 {
  /**
   * Explicit selectors are 0 through 28; every other value, negative or above 28, falls to the
   * default branch.
   */
  public final int index;

  public SingletonAccessor(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0: {
        // Index 0 is the only accessor taken from this class's own package.
        return ComposableSingletons$DawnSwitchViewKt.getEmptyAction();
      }
      case 1: {
        return DataPointDeleteDialogKt.getEmptyCallback();
      }
      case 2: {
        return ListDataPointItemKt.getNoOpItemAction();
      }
      case 3: {
        return ListDataPointItemKt.getNoOpSwipeAction();
      }
      case 4: {
        return ListDataPointItemKt.getNoOpContentAction();
      }
      case 5: {
        return FieldSafetyNoticeCoordinator.doNothing();
      }
      case 6: {
        return GoogleFitFlowResourceProvider.getDefault();
      }
      case 7: {
        return GoogleFitServiceConnector.getDefaultGoogleFitService();
      }
      case 8: {
        return HealthConnectTestSectionLinkCoordinator.doNothing();
      }
      case 9: {
        return GraphViewModel.getINITIAL_DEFAULT_TIME_RANGE();
      }
      case 10: {
        return ImprovementConsentArgs.defaultPrimaryAction();
      }
      case 11: {
        return ImprovementConsentArgs.defaultSecondaryAction();
      }
      case 12: {
        return ImprovementConsentArgs.defaultTertiaryAction();
      }
      case 13: {
        return CreateUserRequest.Content.getConsentsSerializer();
      }
      case 14: {
        return ProbeUserResponse.getDefault();
      }
      case 15: {
        return AllowLocationAccessCoordinator.ignoreResult();
      }
      case 16: {
        // Index 16 maps to component2 and index 17 to component1, so the index order runs opposite
        // to the component numbering; keep this pairing when adding or reordering cases.
        return AllowLocationAccessCoordinator.Args.component2();
      }
      case 17: {
        return AllowLocationAccessCoordinator.Args.component1();
      }
      case 18: {
        // Indexes 18 to 21 read getEmptyAction0 through getEmptyAction3 in order, so index minus
        // 18 gives the accessor suffix: index 20 calls getEmptyAction2.
        return ComposableSingletons$MarketingInAppMessageDialogKt.getEmptyAction0();
      }
      case 19: {
        return ComposableSingletons$MarketingInAppMessageDialogKt.getEmptyAction1();
      }
      case 20: {
        return ComposableSingletons$MarketingInAppMessageDialogKt.getEmptyAction2();
      }
      case 21: {
        return ComposableSingletons$MarketingInAppMessageDialogKt.getEmptyAction3();
      }
      case 22: {
        return DateTimePickerViewKt.getNoDateAndTimeSwapOrder();
      }
      case 23: {
        return DateTimePickerViewKt.applyDateAndTimeSwap();
      }
      case 24: {
        return DateTimePickerViewKt.getNoTimeZoneOrder();
      }
      case 25: {
        return DateTimePickerViewKt.getLimits();
      }
      case 26: {
        // The getter returns a primitive int, so the value is boxed to fit the Object return type;
        // for example, index 26 yields an Integer equal to SCROLLABLE_TAB_ROW_MIN_TAB_COUNT, and
        // index 27 is handled the same way.
        return Integer.valueOf(ReportTabRowKt.getSCROLLABLE_TAB_ROW_MIN_TAB_COUNT());
      }
      case 27: {
        return Integer.valueOf(ReportViewKt.getHOURLY_REPORT_TAB_COUNT());
      }
      case 28: {
        return CgmReportViewKt.getEmptyEditableItem();
      }
      default: {
        // Reached for index 29 and for any out-of-range value such as -1, so a wrong index returns
        // this lambda instead of failing.
        return ComposableSingletons$CgmReportViewKt.getEmptyLambda();
      }
    }
  }
}
