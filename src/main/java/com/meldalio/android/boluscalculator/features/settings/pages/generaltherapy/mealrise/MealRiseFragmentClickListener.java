/*
 * Routes view clicks on the meal rise page to one of two static MealRiseFragment handlers, chosen
 * by the dispatchId fixed at construction.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import android.view.View;

public final class MealRiseFragmentClickListener implements View.OnClickListener {
  public final int dispatchId;

  public final MealRiseFragment fragment;

  public MealRiseFragmentClickListener(MealRiseFragment fragment, int dispatchId) {
    this.dispatchId = dispatchId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (this.dispatchId) {
      case 0: {
        MealRiseFragment.onResetClick(fragment, view);
        return;
      }
      // Any id other than 0 lands here, not only 1, so it opens the explanation handler.
      default: {
        MealRiseFragment.onExplanationClick(fragment, view);
        return;
      }
    }
  }
}
