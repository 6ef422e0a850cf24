/*
 * Passes a candidate value and a fixed reference date to CustomTimeSpanPickerDialogKt. The id
 * decides whether the candidate is read as a LocalDate (id 0, via k) or a Year (any other id, via
 * f).
 */
package com.meldalio.logbook.feature.report.dialog;

import java.time.LocalDate;
import java.time.Year;

public final class DateValidityPredicate implements kotlin.jvm.functions.Function1 {
  public final int id;

  public final LocalDate referenceDate;

  public DateValidityPredicate(LocalDate referenceDate, int id) {
    this.id = id;
    this.referenceDate = referenceDate;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast must match the id: a Year given to an instance with id 0 throws ClassCastException
    // before k runs.
    return switch (id) {
      case 0 ->      CustomTimeSpanPickerDialogKt.k(referenceDate, (java.time.LocalDate) value);
      default ->      CustomTimeSpanPickerDialogKt.f(referenceDate, (Year) value);
    };
  }
}
