/*
 * Sends a click to one of three static PumpCannotBeReachedActivity handlers, selected by the
 * action code from the constructor, so one listener type can serve the screen's navigate-up, retry
 * and continue views.
 */
package com.meldalio.android.boluscalculator.features.calculator.pump;

import android.view.View;

public final class PumpCannotBeReachedClickListener implements View.OnClickListener {
  public final int action;

  public final PumpCannotBeReachedActivity activity;

  public PumpCannotBeReachedClickListener(PumpCannotBeReachedActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
      PumpCannotBeReachedActivity.onNavigateUpClick(activity,view); break;
      case 1:
      PumpCannotBeReachedActivity.onTryAgainClick(activity,view); break;
      // Codes other than 0 and 1 go to the continue handler.
      default:
      PumpCannotBeReachedActivity.onContinueClick(activity,view); break;
    }
  }
}
