/*
 * Wraps only a LogbookReportFormatPickerDialogState, with no changed value, as a Compose callback
 * that calls h for id 0 and b for any other id.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LogbookReportFormatPickerDialogLambda implements Function2 {
  public final int id;

  public final LogbookReportFormatPickerDialogState state;

  public LogbookReportFormatPickerDialogLambda(LogbookReportFormatPickerDialogState state, int id) {
    this.id = id;
    this.state = state;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Unboxing throws NullPointerException if the caller passes null for the flags.
    int flags = (Integer) o1;
    return switch (id) {
      case 0 ->      LogbookReportFormatPickerDialogKt.h(state, composer, flags);
      default ->      LogbookReportFormatPickerDialogKt.b(state, composer, flags);
    };
  }
}
