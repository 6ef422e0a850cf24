/*
 * Produces a value on demand from no input, routing by id to one of twelve functions. Ids 0 and 1
 * go to the CGM format preview provider, 2 to 6 to the custom time span preview provider, and 7
 * and 8 to the logbook format preview provider. Id 9 goes to the offline dialog singletons, 10 to
 * the custom time span dialog, and any other id to the time span picker dialog.
 */
package com.meldalio.logbook.feature.report.dialog;

public final class PreviewValueSupplier implements kotlin.jvm.functions.Function0 {
  public final int id;

  public PreviewValueSupplier(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke() {
    // The target runs again on every call and no result is kept; for example, id 4 calls e each
    // time.
    return switch (id) {
      case 0 ->      CgmReportFormatPickerDialogPreviewParameterProvider.d();
      case 1 ->      CgmReportFormatPickerDialogPreviewParameterProvider.c();
      case 2 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.g();
      case 3 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.k();
      case 4 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.e();
      case 5 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.f();
      case 6 ->      CustomTimeSpanPickerDialogPreviewParameterProvider.c();
      case 7 ->      LogbookReportFormatPickerDialogPreviewParameterProvider.c();
      case 8 ->      LogbookReportFormatPickerDialogPreviewParameterProvider.a();
      case 9 ->      ComposableSingletons$OfflineDialogKt.a();
      case 10 ->      CustomTimeSpanPickerDialogKt.u();
      default ->      ReportTimeSpanPickerDialogKt.l();
    };
  }
}
