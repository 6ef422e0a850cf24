package com.meldalio.logbook.feature.dawntestsection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; index selects which section action is invoked.
public final class DawnTestSectionCallback implements Function1 {
  public final int index;

  public final DawnTestSection section;

  public DawnTestSectionCallback(DawnTestSection section, int index) {
    this.index = index;
    this.section = section;
  }

  @Override
  public final Object invoke(Object p1) {
    // The argument must be an Fragment. Any other type throws ClassCastException before either action
    // runs.
    Fragment argument = (Fragment) p1;
    // Index 0 deletes CGM measurements. Every other index deletes insulin data points.
    switch (this.index) {
      case 0: {
        return DawnTestSection.onDeleteCgmMeasurementsClicked(this.section, argument);
        }

      default: {
        return DawnTestSection.onDeleteInsulinDataPointsClicked(this.section, argument);
        }

    }
  }
}
