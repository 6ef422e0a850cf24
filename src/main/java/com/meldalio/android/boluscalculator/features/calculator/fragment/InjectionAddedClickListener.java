/*
 * Dispatches a click to one of three static InjectionAddedFragment handlers according to the
 * action code given to the constructor, so one listener type can back several buttons.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment;

import android.view.View;

public final class InjectionAddedClickListener implements View.OnClickListener {
  public final int action;

  public final InjectionAddedFragment fragment;

  public InjectionAddedClickListener(InjectionAddedFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
      InjectionAddedFragment.onAddInjectionClick(fragment,view); break;
      case 1:
      InjectionAddedFragment.onCalculateClick(fragment,view); break;
      // Codes other than 0 and 1 all go to the close handler.
      default:
      InjectionAddedFragment.onCloseClick(fragment,view); break;
    }
  }
}
