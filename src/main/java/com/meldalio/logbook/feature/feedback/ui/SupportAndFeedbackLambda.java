/*
 * Adapts three composable bodies of SupportAndFeedbackActivity to a single two-argument function.
 * invoke treats the first argument as a Composer and the second as a boxed Integer, then calls the
 * method chosen by variant with the stored activity.
 */
package com.meldalio.logbook.feature.feedback.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SupportAndFeedbackLambda implements Function2<Object, Object, Object> {
  // Selects which composable body of the activity this instance runs.
  public final int variant;

  public final SupportAndFeedbackActivity activity;

  public SupportAndFeedbackLambda(SupportAndFeedbackActivity supportAndFeedbackActivity,
      int variant) {
    this.variant = variant;
    this.activity = supportAndFeedbackActivity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (variant) {
      case 0:
        return SupportAndFeedbackActivity.composeContent(activity, (Composer) p1, ((Integer) p2).intValue());
      case 1:
        return SupportAndFeedbackActivity.composeThemedContent(activity, (Composer) p1, ((Integer) p2).intValue());
      // Every variant other than 0 and 1 falls through to composeScreen. A second argument that is
      // not an Integer fails with a ClassCastException before any call is made.
      default:
        return SupportAndFeedbackActivity.composeScreen(activity, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
