/*
 * Forwards a Composer and flags to one of four composable bodies in the report dialogs'
 * ComposableSingletons classes, chosen by id. No state is captured.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda implements Function2 {
  public final int id;

  public ComposableSingletonsLambda(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Kept boxed, so this cast does not reject a null argument and passes it on unchanged.
    Integer flags = (Integer) o1;
    // 0 goes to the CGM format picker, 1 to the logbook format picker, 2 to the offline dialog,
    // and anything else, for example 3, to the time span picker.
    return switch (id) {
      case 0 ->      ComposableSingletons$CgmReportFormatPickerDialogKt.a(composer, flags);
      case 1 ->      ComposableSingletons$LogbookReportFormatPickerDialogKt.a(composer, flags);
      case 2 ->      ComposableSingletons$OfflineDialogKt.b(composer, flags);
      default ->      ComposableSingletons$ReportTimeSpanPickerDialogKt.a(composer, flags);
    };
  }
}
