/*
 * Packs many unrelated static no-argument methods from several features into one Function0 class,
 * choosing the target by an integer fixed at construction. invoke switches on variant and returns
 * whatever the selected static method returns. The class keeps no other state, so two instances
 * with the same variant behave the same.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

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
import com.meldalio.logbook.feature.report.logbook.ComposableSingletons$LogbookReportViewKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpServiceConnector;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;

import kotlin.jvm.functions.Function0;

public final class StaticFactoryThunk implements Function0 {
  // Selects which static lambda body this instance runs.
  public final int variant;

  /**
   * No range check happens here: any int is accepted, and values outside 0 to 28 are resolved in
   * invoke.
   */
  public StaticFactoryThunk(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    // Cases 0 to 28 each map to one method. The mapping is by position only, so inserting or
    // removing a case shifts the meaning of every later variant number that existing callers hold.
    switch (variant) {
      case 0:
        return FieldSafetyNoticeCoordinator.emptyAction();
      case 1:
        return GoogleFitFlowResourceProvider.emptyAction();
      case 2:
        return GoogleFitServiceConnector.emptyAction();
      case 3:
        return HealthConnectTestSectionLinkCoordinator.emptyAction();
      case 4:
        return GraphViewModel.emptyAction();
      // Variants 5 to 7 call three differently named serializer methods on ImprovementConsentArgs
      // in third, second, first order. So variant 5 reaches thirdChildSerializer and variant 7
      // reaches firstChildSerializer.
      case 5:
        return ImprovementConsentArgs.thirdChildSerializer();
      case 6:
        return ImprovementConsentArgs.secondChildSerializer();
      case 7:
        return ImprovementConsentArgs.firstChildSerializer();
      case 8:
        return CreateUserRequest.Content.childSerializer();
      case 9:
        return ProbeUserResponse.enabledFeaturesSerializer();
      case 10:
        return AllowLocationAccessCoordinator.emptyAction();
      case 11:
        return AllowLocationAccessCoordinator.Args.secondChildSerializer();
      case 12:
        return AllowLocationAccessCoordinator.Args.firstChildSerializer();
      case 13:
        return ComposableSingletons$MarketingInAppMessageDialogKt.noOpAction0();
      case 14:
        return ComposableSingletons$MarketingInAppMessageDialogKt.noOpAction1();
      case 15:
        return ComposableSingletons$MarketingInAppMessageDialogKt.noOpAction2();
      case 16:
        return ComposableSingletons$MarketingInAppMessageDialogKt.noOpAction3();
      case 17:
        return DateTimePickerViewKt.previewNoOpAction();
      case 18:
        return DateTimePickerViewKt.previewNoOpDismiss();
      case 19:
        return DateTimePickerViewKt.previewNoOpConfirm();
      case 20:
        return DateTimePickerViewKt.previewNoOpCancel();
      // Variants 21 and 22 reach the report tab row and report view helpers. Callers must cast the
      // returned Object to whatever type those methods declare.
      case 21:
        return ReportTabRowKt.initialTabIndex();
      case 22:
        return ReportViewKt.pageCount();
      case 23:
        return CgmReportViewKt.noOpAction();
      case 24:
        return ComposableSingletons$CgmReportViewKt.renderEmptyAction();
      case 25:
        return ComposableSingletons$LogbookReportViewKt.renderEmptyAction();
      case 26:
        return LogbookReportViewKt.invokeNoOpAction();
      case 27:
        return RdcpServiceConnector.emptyAction();
      case 28:
        return SimplifiedSettingsPagerViewKt.previewTopBarNoOpBack();
      // Variant 29 and any other value outside 0 to 28, including negatives, call
      // previewTopBarNoOpCancel. A wrong variant therefore runs this method instead of failing.
      default:
        return SimplifiedSettingsPagerViewKt.previewTopBarNoOpCancel();
    }
  }
}
