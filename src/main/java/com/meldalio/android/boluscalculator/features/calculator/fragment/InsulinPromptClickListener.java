/*
 * Maps a click to one of six static InsulinPromptFragment handlers by the action code set in the
 * constructor. Codes 0 to 4 each name one handler, covering closing, cancelling, adding and
 * logging injections.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment;

import android.view.View;

public final class InsulinPromptClickListener implements View.OnClickListener {
  public final int action;

  public final InsulinPromptFragment fragment;

  public InsulinPromptClickListener(InsulinPromptFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
      InsulinPromptFragment.onLogInjectionsCloseClicked(fragment,view); break;
      case 1:
      InsulinPromptFragment.onCancelInjectionButtonClicked(fragment,view); break;
      case 2:
      InsulinPromptFragment.onAddInjectionButtonClicked(fragment,view); break;
      case 3:
      InsulinPromptFragment.showLogInjectionsPrompt(fragment,view); break;
      case 4:
      InsulinPromptFragment.onNoInsulinInjectedButtonClicked(fragment,view); break;
      // Any other code, such as 5 or -1, closes the insulin prompt, so an unexpected code lands
      // here without an error.
      default:
      InsulinPromptFragment.onInsulinPromptCloseClicked(fragment,view); break;
    }
  }
}
