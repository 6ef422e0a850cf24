/*
 * Forwards a LogbookReportFormatPickerDialogState, a fixed changed value and the per-call Composer
 * and flags to one of three LogbookReportFormatPickerDialogKt functions, chosen by id.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LogbookReportFormatPickerContentLambda implements Function2 {
  public final int id;

  public final LogbookReportFormatPickerDialogState state;

  /**
   * Captured once and reused on every call, separate from the flags argument.
   */
  public final int changed;

  public LogbookReportFormatPickerContentLambda(LogbookReportFormatPickerDialogState state, int changed, int id) {
    this.id = id;
    this.state = state;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    int flags = (Integer) o1;
    // 0 calls i, 1 calls j, and any other id, such as 2, calls a.
    return switch (id) {
      case 0 ->      LogbookReportFormatPickerDialogKt.i(state, changed, composer, flags);
      case 1 ->      LogbookReportFormatPickerDialogKt.j(state, changed, composer, flags);
      default ->      LogbookReportFormatPickerDialogKt.a(state, changed, composer, flags);
    };
  }
}
