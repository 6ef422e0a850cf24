/*
 * Adapts three view model formatting methods to one Kotlin one-argument function, each taking a
 * target range. Id 0 formats for update, id 1 for a mode switch, and any other id for the current
 * state.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange;

import kotlin.jvm.functions.Function1;

// One-argument function that dispatches to one of several view model lambda bodies selected by id.
public final class TargetRangeViewModelCallback implements Function1 {
  public final TargetRangeViewModel viewModel;

  public final int id;

  public TargetRangeViewModelCallback(TargetRangeViewModel viewModel, int id) {
    this.viewModel = viewModel;
    this.id = id;
  }

  @Override
  public Object invoke(Object value) {
    // The cast runs before the switch, so every branch, including default, needs a
    // BloodGlucoseTargetRange or null, and any other type throws ClassCastException.
    BloodGlucoseTargetRange range = (BloodGlucoseTargetRange) value;
    switch (id) {
      case 0: {
        return TargetRangeViewModel.formatRangeForUpdate(viewModel, range);
      }
      case 1: {
        return TargetRangeViewModel.formatRangeForModeSwitch(viewModel, range);
      }
      default: {
        return TargetRangeViewModel.formatRangeForCurrentState(viewModel, range);
      }
    }
  }
}
