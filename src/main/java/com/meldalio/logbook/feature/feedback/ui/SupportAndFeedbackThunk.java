/*
 * Lets SupportAndFeedbackActivity hand out one of two no-argument callbacks: navigateUpAction for
 * variant 0 and dismissAction for any other value. Either one runs against the stored activity
 * when invoke is called.
 */
package com.meldalio.logbook.feature.feedback.ui;

import kotlin.jvm.functions.Function0;

public final class SupportAndFeedbackThunk implements Function0 {
  // Selects which callback of the activity this instance runs.
  public final int variant;

  public final SupportAndFeedbackActivity activity;

  public SupportAndFeedbackThunk(SupportAndFeedbackActivity supportAndFeedbackActivity, int variant) {
    this.variant = variant;
    this.activity = supportAndFeedbackActivity;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return SupportAndFeedbackActivity.navigateUpAction(activity);
      default:
        return SupportAndFeedbackActivity.dismissAction(activity);
    }
  }
}
