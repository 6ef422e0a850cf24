/*
 * Forwards a ReportTimeSpanPickerDialogState, a changed value fixed at construction, and the
 * per-call Composer and flags to ReportTimeSpanPickerDialogKt. It calls a for id 0 and j for every
 * other id.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReportTimeSpanPickerDialogLambda implements Function2 {
  public final int id;

  public final ReportTimeSpanPickerDialogState state;

  /**
   * Stays the same across calls, while the flags argument can differ on each invocation.
   */
  public final int changed;

  public ReportTimeSpanPickerDialogLambda(ReportTimeSpanPickerDialogState state, int changed, int id) {
    this.id = id;
    this.state = state;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
    int flags = (Integer) o1;
    return switch (id) {
      case 0 ->      ReportTimeSpanPickerDialogKt.a(state, changed, composer, flags);
      default ->      ReportTimeSpanPickerDialogKt.j(state, changed, composer, flags);
    };
  }
}
