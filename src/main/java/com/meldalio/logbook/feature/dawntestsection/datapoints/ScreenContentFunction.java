/*
 * Packs many two-argument callbacks into one Function2 class. Each instance stores one captured
 * object and an integer id, and invoke(first, second) uses the id to pick which static target to
 * call, passing the captured object followed by both arguments. Most targets take a Composer and
 * an Integer as the two arguments, while ids 0, 5, 6 and 9 take other argument pairs. The captured
 * object and the arguments are cast only when invoke runs, so a type that does not match the id
 * surfaces as a ClassCastException at call time, not at construction. Ids 0 to 28 have their own
 * cases, and every other value reaches the default.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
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
import com.meldalio.ui.base.component.MeldaLioSnackbarHostState;
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace;
import com.meldalio.ui.components.graph.api.entity.Point;

import kotlin.jvm.functions.Function1;

import app.dispatch6.ContentState;

import coroutines.TextStyle2;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ScreenContentFunction implements Function2 {
    /**
     * Selects the target in invoke. It is fixed at construction, so one instance always calls the
     * same target.
     */
    public final int id;
    /**
     * Passed as the first argument to the target, and its expected type depends on id: for example
     * a DataPointsCoordinator for 0 or a SettingsFragment for 28.
     */
    public final Object captured;

    /**
     * Takes captured before id, the reverse of the field order. Nothing checks that the two belong
     * together, so a wrong pairing shows up only when invoke casts captured.
     */
    public ScreenContentFunction(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    // Dispatches to the lambda body selected by id, passing the captured value first.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Holds the chosen target's result, which is returned unchanged; each case assigns it
        // exactly once before its break.
        Object goToFilterForList;
        int id = this.id;
        Object captured = this.captured;
        // The choice depends on id alone; the runtime types of first and second play no part in
        // it.
        switch (id) {
            // Id 0 is one of the four cases without a Composer: its arguments are a
            // DataPointFilter and a Function1, with the coordinator passed first.
            case 0:
                goToFilterForList = DataPointsCoordinator.goToFilterForList((DataPointsCoordinator) captured, (DataPointFilter) first, (Function1) second);
                break;
            // Ids 1 to 4 pair a captured state value with a Composer and an Integer, the shape
            // used by most of the remaining cases.
            case 1:
                goToFilterForList = DawnEventLogViewKt.dawnEventLogPreviewContent((DawnEventLogViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 2:
                goToFilterForList = QueryModifiedSinceViewKt.stateContent((QueryModifiedSinceViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 3:
                goToFilterForList = FieldSafetyNoticeSummaryViewKt.invokePreviewContent((FieldSafetyNoticeSummaryViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 4:
                goToFilterForList = AccuChekAccountForceLoginViewKt.PreviewContent((AccuChekAccountForceLoginViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            // Id 5 passes a CoordinateSpace and a Point instead of a Composer pair, and the
            // GraphViewModel itself is the captured value.
            case 5:
                goToFilterForList = GraphViewModel.computeInteractionStateOnPreDraw((GraphViewModel) captured, (CoordinateSpace) first, (Point) second);
                break;
            // Id 6 receives a Context and EmptyDestinationArgs and returns whatever
            // createLearnToScrollIntent builds from the HomeCoordinator.
            case 6:
                goToFilterForList = HomeCoordinator.createLearnToScrollIntent((HomeCoordinator) captured, (Context) first, (EmptyDestinationArgs) second);
                break;
            // Ids 7 and 28 capture a fragment instance rather than a state value, so the callback
            // holds a reference to that fragment for as long as the callback lives.
            case 7:
                goToFilterForList = IgnoreBatteryOptimizationFragment.screenContent((IgnoreBatteryOptimizationFragment) captured, (Composer) first, (Integer) second);
                break;
            // Id 8 captures a single BackendSelectionViewModel.State.FormattedBackend, a nested
            // item type, rather than the whole screen state.
            case 8:
                goToFilterForList = BackendSelectionViewKt.backendItemContent((BackendSelectionViewModel.State.FormattedBackend) captured, (Composer) first, (Integer) second);
                break;
            // Id 9 takes two Strings; a non-String argument fails the cast with a
            // ClassCastException before handleStrings runs.
            case 9:
                goToFilterForList = MeldaLioIntroCoordinator.handleStrings((MeldaLioIntroCoordinator) captured, (String) first, (String) second);
                break;
            case 10:
                goToFilterForList = EmailVerificationViewKt.snackbarHostContent((MeldaLioSnackbarHostState) captured, (Composer) first, (Integer) second);
                break;
            // Id 11 captures a TextStyle2 value rather than a view-model state.
            case 11:
                goToFilterForList = LearnMoreRangesViewKt.invokeLabelEntries((TextStyle2) captured, (Composer) first, (Integer) second);
                break;
            case 12:
                goToFilterForList = EditLocationViewKt.stateContent((EditLocationViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 13:
                goToFilterForList = ManualsViewKt.invokePreviewContent((ManualsViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            // Ids 14 and 15 share AirshotSettingsViewKt but capture different types: the whole
            // State for 14 and a single AirshotSetting for 15.
            case 14:
                goToFilterForList = AirshotSettingsViewKt.airshotSettingsPreview((AirshotSettingsViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 15:
                goToFilterForList = AirshotSettingsViewKt.settingDescription((AirshotSettingsViewModel.AirshotSetting) captured, (Composer) first, (Integer) second);
                break;
            // Ids 16 and 17 both call into ProActivity; 16 captures a Flow and 17 a ContentState.
            case 16:
                goToFilterForList = ProActivity.flowContent((Flow) captured, (Composer) first, (Integer) second);
                break;
            case 17:
                goToFilterForList = ProActivity.stateContent((ContentState) captured, (Composer) first, (Integer) second);
                break;
            case 18:
                goToFilterForList = RegulatoryDetailViewKt.stateContent((RegulatoryDetailViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 19:
                goToFilterForList = RegulatoryListViewKt.stateContent((RegulatoryListViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 20:
                goToFilterForList = CgmReportViewKt.invokePreviewContent((CgmReportViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            // Ids 21 and 23 each capture a report format value: the CgmReportFormat kind for 21
            // and the LogbookReportFormat kind for 23.
            case 21:
                goToFilterForList = CgmReportFormatPickerDialogKt.formatItemText((ReportFormat.CgmReportFormat) captured, (Composer) first, (Integer) second);
                break;
            case 22:
                goToFilterForList = CustomTimeSpanPickerDialogKt.previewContent((CustomTimeSpanPickerDialogState) captured, (Composer) first, (Integer) second);
                break;
            case 23:
                goToFilterForList = LogbookReportFormatPickerDialogKt.renderFormatText((ReportFormat.LogbookReportFormat) captured, (Composer) first, (Integer) second);
                break;
            // Ids 24 to 26 all target ReportTimeSpanPickerDialogKt, with a ReportTimeSpan, a
            // picker state and a LocalDate captured respectively.
            case 24:
                goToFilterForList = ReportTimeSpanPickerDialogKt.timeSpanContent((ReportTimeSpan) captured, (Composer) first, (Integer) second);
                break;
            case 25:
                goToFilterForList = ReportTimeSpanPickerDialogKt.stateContent((ReportTimeSpanPickerDialogState) captured, (Composer) first, (Integer) second);
                break;
            case 26:
                goToFilterForList = ReportTimeSpanPickerDialogKt.dateContent((LocalDate) captured, (Composer) first, (Integer) second);
                break;
            case 27:
                goToFilterForList = LogbookReportViewKt.previewStateBridge((LogbookReportViewModel.State) captured, (Composer) first, (Integer) second);
                break;
            case 28:
                goToFilterForList = SettingsFragment.screenContent((SettingsFragment) captured, (Composer) first, (Integer) second);
                break;
            // Catches id 29 and every id outside 0 to 28, including negatives, so an out-of-range
            // id is not rejected. It reaches DiabetesTypePageContentKt.stateContent and throws
            // ClassCastException if the captured value or the arguments do not match that target's
            // types.
            default:
                goToFilterForList = DiabetesTypePageContentKt.stateContent((DiabetesTypePageViewModel.State) captured, (Composer) first, (Integer) second);
                break;
        }
        // Nothing is cached; every invoke runs the dispatch again and calls the target anew.
        return goToFilterForList;
    }
}
