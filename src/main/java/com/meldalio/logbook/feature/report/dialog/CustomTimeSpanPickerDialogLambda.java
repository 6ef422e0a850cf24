/*
 * Binds a CustomTimeSpanPickerDialogState and a fixed changed value to a Compose callback. The
 * callback forwards them, with the per-call Composer and flags, to q when id is 0 and to s
 * otherwise.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CustomTimeSpanPickerDialogLambda implements Function2 {
  public final int id;

  public final CustomTimeSpanPickerDialogState state;

  /**
   * Fixed at construction; every call passes the same value, whatever flags the caller supplies.
   */
  public final int changed;

  public CustomTimeSpanPickerDialogLambda(CustomTimeSpanPickerDialogState state, int changed, int id) {
    this.id = id;
    this.state = state;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Unboxing fails with NullPointerException on null and ClassCastException on a non-Integer.
    int flags = (Integer) o1;
    return switch (id) {
      case 0 ->      CustomTimeSpanPickerDialogKt.q(state, changed, composer, flags);
      default ->      CustomTimeSpanPickerDialogKt.s(state, changed, composer, flags);
    };
  }
}
