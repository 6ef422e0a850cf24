/*
 * Forwards a click to one of three static AdvicePromptFragment handlers, chosen by the action code
 * fixed at construction, so one listener class can serve several buttons.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment;

import android.view.View;

public final class AdvicePromptClickListener implements View.OnClickListener {
  public final int action;

  public final AdvicePromptFragment fragment;

  public AdvicePromptClickListener(AdvicePromptFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
      AdvicePromptFragment.onDismissClick(fragment,view); break;
      case 1:
      AdvicePromptFragment.onAcceptClick(fragment,view); break;
      // Any code other than 0 or 1, negatives included, opens the details.
      default:
      AdvicePromptFragment.onDetailsClick(fragment,view); break;
    }
  }
}
