/*
 * Gives many screens one Function2 that binds a single object at construction and calls one of
 * thirty methods with it; the index chooses both the method and the type the bound object is cast
 * to. Most cases treat the call arguments as a Composer and an Integer, so the bound object is a
 * screen state, fragment or value rendered by a composable. A few cases instead map a point, build
 * an intent or pass two strings to a coordinator. No type is checked until invoke casts, so a
 * wrong pairing shows up only as ClassCastException at call time.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewModel;
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreRangesViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.manual.ManualsViewKt;
import com.meldalio.logbook.feature.manual.ManualsViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewModel;
import com.meldalio.logbook.feature.pro.ProActivity;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewKt;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewKt;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewModel;
import com.meldalio.logbook.feature.report.ReportFormat;
import com.meldalio.logbook.feature.report.ReportTimeSpan;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.dialog.CgmReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogState;
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialogState;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel;
import com.meldalio.ui.base.component.MeldaLioSnackbarHostState;
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace;
import com.meldalio.ui.components.graph.api.entity.Point;

import h1.z2;

import h3.n0_2;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DawnEventLogStateFunction2 implements Function2 {
    /**
     * Held as Object because its type depends on switchIndex: a view-model State in the preview
     * cases, but a GraphViewModel, coordinator, fragment, Flow, z2, n0_2, LocalDate or dialog
     * state in others.
     */
    public final Object target;
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    public DawnEventLogStateFunction2(Object obj, int i) {
        this.switchIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Composer cases unbox obj2 with intValue(), so a null obj2 throws NullPointerException
        // before the target is reached.
        switch (this.switchIndex) {
            case 0:
                return DawnEventLogViewKt.renderPreview((DawnEventLogViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return QueryModifiedSinceViewKt.previewContent((QueryModifiedSinceViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FieldSafetyNoticeSummaryViewKt.renderPreviewContent((FieldSafetyNoticeSummaryViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AccuChekAccountForceLoginViewKt.previewContent((AccuChekAccountForceLoginViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Case 4 takes a CoordinateSpace and a Point rather than a Composer, and passes
                // the bound GraphViewModel as the first argument.
                return GraphViewModel.mapPoint((GraphViewModel) this.target, (CoordinateSpace) obj, (Point) obj2);
            case 5:
                // The bound HomeCoordinator goes first, followed by the Context and
                // EmptyDestinationArgs; the result is whatever createLearnToScrollIntent returns.
                return HomeCoordinator.createLearnToScrollIntent((HomeCoordinator) this.target, (Context) obj, (EmptyDestinationArgs) obj2);
            case 6:
                // Cases 6 and 27 bind a fragment instance rather than a state, so this function
                // object keeps that fragment referenced for as long as it lives.
                return IgnoreBatteryOptimizationFragment.renderScreen((IgnoreBatteryOptimizationFragment) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return BackendSelectionViewKt.BackendNameText((BackendSelectionViewModel.State.FormattedBackend) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Both call arguments must be Strings here; a null passes the cast and reaches
                // onCredentialsSubmitted unchanged.
                return MeldaLioIntroCoordinator.onCredentialsSubmitted((MeldaLioIntroCoordinator) this.target, (String) obj, (String) obj2);
            case 9:
                return EmailVerificationViewKt.snackbarHostContent((MeldaLioSnackbarHostState) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // The bound value is the n0_2 type from h3, not the q0 n0_2 taken by the keyboard
                // handlers in DawnEventLogFunction1.
                return LearnMoreRangesViewKt.composeLabels((n0_2) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return EditLocationViewKt.EditLocationViewPreviewContent((EditLocationViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ManualsViewKt.renderPreviewContent((ManualsViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return AirshotSettingsViewKt.previewAirshotSettingsView((AirshotSettingsViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                // Cases 13 and 14 share AirshotSettingsViewKt but bind different targets, a State
                // and an AirshotSetting.
                return AirshotSettingsViewKt.renderSettingDescription((AirshotSettingsViewModel.AirshotSetting) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // Cases 15 and 16 both call into ProActivity but bind targets of different types,
                // Flow and z2. The index and the target must therefore be chosen together.
                return ProActivity.renderTopAppBar((Flow) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ProActivity.renderToolbar((z2) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return RegulatoryDetailViewKt.previewContent((RegulatoryDetailViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return RegulatoryListViewKt.invokePreview((RegulatoryListViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return CgmReportViewKt.previewContent((CgmReportViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // Cases 20 and 22 call renderFormatOption in two different holders, with
                // CgmReportFormat and LogbookReportFormat targets respectively, so the index also
                // fixes which format family is rendered.
                return CgmReportFormatPickerDialogKt.renderFormatOption((ReportFormat.CgmReportFormat) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return CustomTimeSpanPickerDialogKt.dialogContent((CustomTimeSpanPickerDialogState) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return LogbookReportFormatPickerDialogKt.renderFormatOption((ReportFormat.LogbookReportFormat) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                // Cases 23 to 25 all go to ReportTimeSpanPickerDialogKt, with three target types:
                // a ReportTimeSpan, the dialog state and a LocalDate.
                return ReportTimeSpanPickerDialogKt.timeSpanItemText((ReportTimeSpan) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ReportTimeSpanPickerDialogKt.timeSpanPickerCancelButton((ReportTimeSpanPickerDialogState) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ReportTimeSpanPickerDialogKt.previewTimeSpanPicker((LocalDate) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return LogbookReportViewKt.invokePreviewContent((LogbookReportViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return SettingsFragment.mainContent((SettingsFragment) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return DiabetesTypePageContentKt.invokePreviewContent((DiabetesTypePageViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
            // Index 29 and above, and negative indexes, fall through to the insulin-therapy page
            // and need an InsulinTherapyPageViewModel.State target.
            default:
                return InsulinTherapyPageContentKt.runPreviewContent((InsulinTherapyPageViewModel.State) this.target, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
