/*
 * Captures the inputs of the custom time span picker content: an action, two dates, a formatter
 * and one callback per date. On each call it passes them, with the Composer and flags given then,
 * to one of two functions in CustomTimeSpanPickerDialogKt. All fields are final, so a changed date
 * or callback needs a new instance.
 */
package com.meldalio.logbook.feature.report.dialog;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function2;

public final class CustomTimeSpanPickerContentLambda implements Function2 {
  public final int id;

  public final kotlin.jvm.functions.Function0 action;

  public final LocalDate firstDate;

  /**
   * Only forwarded; nothing in this class formats the dates itself.
   */
  public final DateTimeFormatter formatter;

  /**
   * Pairs with firstDate, as secondDateAction pairs with secondDate, and the call order below
   * keeps each date next to its callback.
   */
  public final kotlin.jvm.functions.Function1 firstDateAction;

  public final LocalDate secondDate;

  public final kotlin.jvm.functions.Function1 secondDateAction;

  public CustomTimeSpanPickerContentLambda(kotlin.jvm.functions.Function0 action, LocalDate firstDate, DateTimeFormatter formatter, kotlin.jvm.functions.Function1 firstDateAction, LocalDate secondDate, kotlin.jvm.functions.Function1 secondDateAction, int id) {
    this.id = id;
    this.action = action;
    this.firstDate = firstDate;
    this.formatter = formatter;
    this.firstDateAction = firstDateAction;
    this.secondDate = secondDate;
    this.secondDateAction = secondDateAction;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    int flags = (Integer) o1;
    // id 0 calls h and any other id calls a. Both get the six captured values in the constructor's
    // order, then the Composer and flags.
    return switch (id) {
      case 0 ->      CustomTimeSpanPickerDialogKt.h(action, firstDate, formatter, firstDateAction, secondDate, secondDateAction, composer, flags);
      default ->      CustomTimeSpanPickerDialogKt.a(action, firstDate, formatter, firstDateAction, secondDate, secondDateAction, composer, flags);
    };
  }
}
