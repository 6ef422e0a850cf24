/*
 * Wraps a CgmReportFormatPickerDialogState as a two-argument Compose callback. The id chosen at
 * construction decides which function in CgmReportFormatPickerDialogKt receives the state, the
 * Composer and the flags on each call.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CgmReportFormatPickerContentLambda implements Function2 {
  public final int id;

  public final CgmReportFormatPickerDialogState state;

  public CgmReportFormatPickerContentLambda(CgmReportFormatPickerDialogState state, int id) {
    this.id = id;
    this.state = state;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Unboxing throws NullPointerException for a null argument and ClassCastException for a
    // non-Integer one.
    int flags = (Integer) o1;
    // id 0 goes to b; any other value, such as 1 or -3, falls through to j.
    return switch (id) {
      case 0 ->      CgmReportFormatPickerDialogKt.b(state, composer, flags);
      default ->      CgmReportFormatPickerDialogKt.j(state, composer, flags);
    };
  }
}
