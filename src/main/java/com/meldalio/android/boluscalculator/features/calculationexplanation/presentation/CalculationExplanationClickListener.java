/*
 * Routes a click on one of the explanation screen's views to a static callback on
 * CalculationExplanationFragment, passing along the fragment and the clicked view.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation.presentation;

import android.view.View;

public final class CalculationExplanationClickListener implements View.OnClickListener {
  public final int handlerId;

  public final CalculationExplanationFragment fragment;

  public CalculationExplanationClickListener(CalculationExplanationFragment fragment,
      int handlerId) {
    this.handlerId = handlerId;
    this.fragment = fragment;
  }

  // One listener class shared by several buttons; handlerId selects the fragment callback.
  @Override
  public final void onClick(final View view) {
    // handlerId 0 calls onCloseClick and 1 calls onChangeSettingsClick; any other value, negatives
    // included, falls through to onReadManualClick.
    switch (handlerId) {
      case 0:
        CalculationExplanationFragment.onCloseClick(fragment, view);
        break;
      case 1:
        CalculationExplanationFragment.onChangeSettingsClick(fragment, view);
        break;
      default:
        CalculationExplanationFragment.onReadManualClick(fragment, view);
    }
  }
}
