/*
 * Turns a chosen LocalDate into a call on CustomTimeSpanPickerDialogKt together with the dialog
 * state. This lets one class serve two date callbacks, told apart by id.
 */
package com.meldalio.logbook.feature.report.dialog;

import java.time.LocalDate;

public final class CustomTimeSpanDateCallback implements kotlin.jvm.functions.Function1 {
  public final int id;

  public final CustomTimeSpanPickerDialogState state;

  public CustomTimeSpanDateCallback(CustomTimeSpanPickerDialogState state, int id) {
    this.id = id;
    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    // A value that is not a LocalDate throws ClassCastException here, but null gets through.
    LocalDate date = (LocalDate) value;
    // id 0 calls g and every other id calls m; that call's result is returned as is.
    return switch (id) {
      case 0 ->      CustomTimeSpanPickerDialogKt.g(state, date);
      default ->      CustomTimeSpanPickerDialogKt.m(state, date);
    };
  }
}
