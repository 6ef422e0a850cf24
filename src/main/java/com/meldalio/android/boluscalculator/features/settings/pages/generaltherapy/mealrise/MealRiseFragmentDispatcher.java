/*
 * Adapts two three-argument callbacks of MealRiseFragment to Kotlin's Function3 and picks one by
 * dispatchId. An id of 0 forwards vertical inset values, and any other id forwards an editor
 * action.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

public final class MealRiseFragmentDispatcher implements Function3 {
  public final int dispatchId;

  public final MealRiseFragment fragment;

  public MealRiseFragmentDispatcher(MealRiseFragment fragment, int dispatchId) {
    this.dispatchId = dispatchId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    switch (this.dispatchId) {
      case 0: {
        // The untyped arguments are cast here, so passing other types fails with a
        // ClassCastException.
        return MealRiseFragment.onVerticalInsets(fragment, (Integer) first, (Integer) second, (Boolean) third);
      }
      default: {
        return MealRiseFragment.onEditorAction(fragment, (TextView) first, (Integer) second, (KeyEvent) third);
      }
    }
  }
}
