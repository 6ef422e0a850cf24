/*
 * Collects thirty unrelated single-argument functions behind one Function1 that holds no state
 * besides its index. Each invoke casts its argument to the type the selected branch expects and
 * returns the static helper's result unchanged. Indexes 0 to 8 map sheet items to labels, and the
 * later indexes call static helpers in the picker and test view files and in classes from other
 * packages. Those later helpers take arguments such as a Device, a CardImageBuilder, WebSettings,
 * an EditorActionEvent, a Throwable or a View. An index paired with the wrong argument type fails
 * with ClassCastException at the cast.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import android.view.View;
import android.webkit.WebSettings;

import kotlin.jvm.functions.Function1;

import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapDatabaseProvider;
import com.meldalio.logbook.feature.pro.state.SharedPreferencesProSubscriptionStorage;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewKt;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewKt;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewModel;
import com.meldalio.logbook.feature.report.ReportViewKt;
import com.meldalio.logbook.feature.report.card.WeeklyReportsCardProvider;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorker;
import com.meldalio.logbook.feature.rochediabetescareplatform.card.RocheDiabetesCarePlatformCardProvider;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkCoordinator;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView;
import com.meldalio.logbook.feature.search.ui.SearchFragment;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;
import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin;
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand;
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand;

import java.time.ZonedDateTime;

/* Stateless one-argument callback; the index selects which lambda body runs. */
public final class TestSectionSelectionCallback implements Function1 {
    /**
     * The only field; since nothing else is captured, each branch's result depends solely on the
     * argument passed to invoke.
     */
    public final int index;

    public TestSectionSelectionCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                // Indexes 0 to 8 follow the same order of sheet variants as indexes 0 to 8 of
                // TestSectionDelegatingCallback, so a shared index picks the label helper and the
                // selection handler of the same sheet.
                return ActiveSheet.AirshotOriginSheet.itemLabel((AirshotOrigin) argument);
            case 1:
                return ActiveSheet.BasalBrand.itemLabel((InsulinBasalBrand) argument);
            case 2:
                return ActiveSheet.BolusBrand.itemLabel((InsulinBolusBrand) argument);
            case 3:
                return ActiveSheet.BrandCategorySheet.itemLabel((BrandCategory) argument);
            case 4:
                return ActiveSheet.DataType.itemLabel((hv.d_2) argument);
            case 5:
                return ActiveSheet.ErroneousBasalBrand.itemLabel((InsulinBasalBrand) argument);
            case 6:
                return ActiveSheet.ErroneousBolusBrand.itemLabel((InsulinBolusBrand) argument);
            case 7:
                return ActiveSheet.ErroneousBrandCategory.itemLabel((BrandCategory) argument);
            case 8:
                return ActiveSheet.SourceTypeSheet.itemLabel((ns.o_2) argument);
            case 9:
                // Indexes 9 to 11 take, in turn, a ZonedDateTime, a String and a test view-model
                // Action, and call helpers in the picker and test view files.
                return DateTimePickerViewKt.onPreviewDateTimeChanged((ZonedDateTime) argument);
            case 10:
                return DateTimePickerViewKt.zoneIdKey((String) argument);
            case 11:
                return PenInsulinDawnTestViewKt.onPreviewAction((PenInsulinDawnTestViewModel.Action) argument);
            case 12:
                return RalneNexTestActivity.buildChoiceItem((SingleChoiceItemBuilderScope) argument);
            case 13:
                return RalneNexUiResourceProvider.resourceForDevice((Device) argument);
            case 14:
                // Indexes 14 and 15 cast to the types w7.a_2 and zy.h_2, so any other argument
                // type throws ClassCastException.
                return VirtualRickyPenCapDatabaseProvider.configureDatabase((w7.a_2) argument);
            case 15:
                return SharedPreferencesProSubscriptionStorage.configureJson((zy.h_2) argument);
            case 16:
                // Indexes 18 and 22 both take a LogbookReportViewModel.Action, and indexes 19 and
                // 21 both take a CgmReportViewModel.Action, yet each index calls a different
                // helper, so the index and not the argument type decides which one runs.
                return RegulatoryDetailViewKt.ignoreAction((RegulatoryDetailViewModel.Action) argument);
            case 17:
                return RegulatoryListViewKt.onListAction((RegulatoryListViewModel.Action) argument);
            case 18:
                return ReportViewKt.ignoreLogbookAction((LogbookReportViewModel.Action) argument);
            case 19:
                return ReportViewKt.ignoreCgmAction((CgmReportViewModel.Action) argument);
            case 20:
                return WeeklyReportsCardProvider.configureImage((CardImageBuilder) argument);
            case 21:
                return CgmReportViewKt.ignorePreviewAction((CgmReportViewModel.Action) argument);
            case 22:
                return LogbookReportViewKt.ignoreAction((LogbookReportViewModel.Action) argument);
            case 23:
                // The argument is cast to Throwable, so any exception or error type is accepted
                // here; an argument that is not a Throwable fails at the cast.
                return ReportDownloadWorker.unwrapCause((Throwable) argument);
            case 24:
                return RocheDiabetesCarePlatformCardProvider.configureImage((CardImageBuilder) argument);
            case 25:
                return RdcpLinkCoordinator.onFlowRes((RdcpLinkFlowRes) argument);
            case 26:
                return RdcpLoginWebView.configureWebSettings((WebSettings) argument);
            case 27:
                return RdcpSetPasswordView.onEditorAction((EditorActionEvent) argument);
            case 28:
                return SearchFragment.onSearchViewClicked((View) argument);
            // Index 29 and any other unlisted value, negatives included, land here and need a
            // View; index 28 takes a View too but calls a different helper.
            default:
                return SearchFragment.onClearViewClicked((View) argument);
        }
    }
}
