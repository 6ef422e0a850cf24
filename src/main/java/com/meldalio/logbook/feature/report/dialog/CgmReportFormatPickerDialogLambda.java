/*
 * Binds a CgmReportFormatPickerDialogState and a fixed changed value into a Compose callback that
 * forwards them to one of three CgmReportFormatPickerDialogKt functions, chosen by id.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CgmReportFormatPickerDialogLambda implements Function2 {
  public final int id;

  public final CgmReportFormatPickerDialogState state;

  /**
   * Fixed at construction and passed on every call next to the per-call flags, so both values
   * reach the target.
   */
  public final int changed;

  public CgmReportFormatPickerDialogLambda(CgmReportFormatPickerDialogState state, int changed, int id) {
    this.id = id;
    this.state = state;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    int flags = (Integer) o1;
    // 0 calls f, 1 calls a, and every other id, for example 2, calls e.
    return switch (id) {
      case 0 ->      CgmReportFormatPickerDialogKt.f(state, changed, composer, flags);
      case 1 ->      CgmReportFormatPickerDialogKt.a(state, changed, composer, flags);
      default ->      CgmReportFormatPickerDialogKt.e(state, changed, composer, flags);
    };
  }
}
