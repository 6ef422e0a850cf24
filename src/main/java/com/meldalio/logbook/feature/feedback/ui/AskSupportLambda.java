/*
 * Wraps one of three composable bodies of AskSupportActivity behind a single two-argument function
 * type. invoke casts the first argument to a Composer and unboxes the second as an int, then
 * forwards both, with the stored activity, to the method picked by variant.
 */
package com.meldalio.logbook.feature.feedback.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AskSupportLambda implements Function2<Object, Object, Object> {
  // Selects which composable body of the activity this instance runs.
  public final int variant;

  public final AskSupportActivity activity;

  public AskSupportLambda(AskSupportActivity askSupportActivity, int variant) {
    this.variant = variant;
    this.activity = askSupportActivity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (variant) {
      case 0:
        return AskSupportActivity.composeContent(activity, (Composer) p1, ((Integer) p2).intValue());
      case 1:
        return AskSupportActivity.composeThemedContent(activity, (Composer) p1, ((Integer) p2).intValue());
      // Any variant other than 0 or 1, not only 2, lands on composeScreen.
      default:
        return AskSupportActivity.composeScreen(activity, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
