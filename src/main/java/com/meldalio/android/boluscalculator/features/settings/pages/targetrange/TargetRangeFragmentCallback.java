/*
 * Lets one Kotlin one-argument function type serve two fragment handlers. The id fixed at
 * construction picks the handler: id 0 forwards a picked BloodGlucoseTargetRange to onRangePicked,
 * and any other id forwards a Boolean to onResetDialogResult.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange;

import kotlin.jvm.functions.Function1;

// One-argument function that dispatches to one of several fragment lambda bodies selected by id.
public final class TargetRangeFragmentCallback implements Function1 {
  public final TargetRangePageFragment fragment;

  public final int id;

  public TargetRangeFragmentCallback(TargetRangePageFragment fragment, int id) {
    this.fragment = fragment;
    this.id = id;
  }

  @Override
  public Object invoke(Object value) {
    // Only id 0 is special, so every other value, including negatives, reaches the reset-dialog
    // branch.
    switch (id) {
      case 0: {
        return TargetRangePageFragment.onRangePicked(fragment, (BloodGlucoseTargetRange) value);
      }
      default: {
        // The argument must be a non-null Boolean, because unboxing null throws
        // NullPointerException and any other type throws ClassCastException.
        return TargetRangePageFragment.onResetDialogResult(fragment, ((Boolean) value).booleanValue());
      }
    }
  }
}
