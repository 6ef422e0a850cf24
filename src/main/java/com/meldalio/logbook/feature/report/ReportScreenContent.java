/*
 * Binds the report screen's three view models, the main one plus the logbook and CGM report ones,
 * to a function of a Composer and an int that renders ReportScreen content with all three.
 */
package com.meldalio.logbook.feature.report;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;

import kotlin.jvm.functions.Function2;

public final class ReportScreenContent implements Function2 {
    public final int switching_field;
    public final ReportViewModel viewModel;
    public final LogbookReportViewModel logbookViewModel;
    public final CgmReportViewModel cgmViewModel;

    public ReportScreenContent(ReportViewModel viewModel, LogbookReportViewModel logbookViewModel, CgmReportViewModel cgmViewModel, int i) {
        this.switching_field = i;
        this.viewModel = viewModel;
        this.logbookViewModel = logbookViewModel;
        this.cgmViewModel = cgmViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only id 0 calls renderContent and any other id uses renderContentSimple; both get the
        // same three view models, so the id alone decides the rendering path.
        switch (i) {
            case 0:
                return ReportScreen.renderContent(this.viewModel, this.logbookViewModel, this.cgmViewModel, composer, intValue);
            default:
                return ReportScreen.renderContentSimple(this.viewModel, this.logbookViewModel, this.cgmViewModel, composer, intValue);
        }
    }
}
