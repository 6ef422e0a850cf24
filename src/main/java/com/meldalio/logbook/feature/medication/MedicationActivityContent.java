/*
 * Adapts three MedicationActivity content functions to a two-argument function type. Each object
 * holds the activity and an index. invoke unboxes the Composer and int arguments and passes them
 * with the activity to the function that the index selects.
 */
package com.meldalio.logbook.feature.medication;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable lambda of MedicationActivity; index selects which body runs.
public final class MedicationActivityContent implements Function2 {
  public final int index;
  public final MedicationActivity activity;

  public MedicationActivityContent(MedicationActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object composerArg, Object integerArg) {
    Composer composer = (Composer) composerArg;
    // The second argument must be a non-null Integer, since unboxing null throws
    // NullPointerException.
    int integer = (Integer) integerArg;
    // 0 selects the top app bar content and 1 the title; any other index, negatives included,
    // falls through to the navigation icon.
    switch (index) {
        case 0:
            return MedicationActivity.topAppBarContent(activity, composer, integer);
        case 1:
            return MedicationActivity.titleContent(activity, composer, integer);
        default:
            return MedicationActivity.navigationIconContent(activity, composer, integer);
    }
  }
}
