/*
 * Maps one input value to a result for the report dialogs and their previews. The id picks one of
 * sixteen functions and also fixes the type the input is cast to: ids 0 and 1 take a
 * CgmReportFormat, ids 2 to 11 and 14 a LocalDate, ids 12 and 13 a LogbookReportFormat, and any
 * other id a ReportTimeSpan.
 */
package com.meldalio.logbook.feature.report.dialog;

import com.meldalio.logbook.feature.report.ReportFormat;
import com.meldalio.logbook.feature.report.ReportTimeSpan;

import java.time.LocalDate;

public final class PreviewValueMapper implements kotlin.jvm.functions.Function1 {
  public final int id;

  public PreviewValueMapper(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object value) {
    // Example: id 5 casts to LocalDate and calls
    // CustomTimeSpanPickerDialogPreviewParameterProvider.d. id 15 or any higher value falls to the
    // default and casts to ReportTimeSpan, so a LocalDate passed there throws ClassCastException.
    return switch (id) {
      case 0 ->      CgmReportFormatPickerDialogPreviewParameterProvider.a((ReportFormat.CgmReportFormat) value);
      case 1 ->      CgmReportFormatPickerDialogPreviewParameterProvider.b((ReportFormat.CgmReportFormat) value);
      case 2 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.l((LocalDate) value);
      case 3 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.j((LocalDate) value);
      case 4 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.h((LocalDate) value);
      case 5 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.d((LocalDate) value);
      case 6 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.a((LocalDate) value);
      case 7 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.m((LocalDate) value);
      case 8 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.n((LocalDate) value);
      case 9 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.i((LocalDate) value);
      case 10 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.o((LocalDate) value);
      case 11 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.b((LocalDate) value);
      case 12 ->      LogbookReportFormatPickerDialogPreviewParameterProvider.d((ReportFormat.LogbookReportFormat) value);
      case 13 ->      LogbookReportFormatPickerDialogPreviewParameterProvider.b((ReportFormat.LogbookReportFormat) value);
      // Unlike ids 2 to 11, this LocalDate case calls CustomTimeSpanPickerDialogKt instead of the
      // preview provider.
      case 14 ->      CustomTimeSpanPickerDialogKt.c((LocalDate) value);
      default ->      ReportTimeSpanPickerDialogKt.b((ReportTimeSpan) value);
    };
  }
}
