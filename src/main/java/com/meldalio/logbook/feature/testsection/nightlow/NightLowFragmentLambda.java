/*
 * A Function1 that shows one of five NightLowTestSection info messages for the stored Fragment,
 * chosen by $kind. Kinds 0, 2 and 3 expect an i1_2 argument. Kind 1 and the default expect Unit.
 */
package com.meldalio.logbook.feature.testsection.nightlow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import jy.i1_2;

import kotlin.Unit;

public final class NightLowFragmentLambda implements Function1 {
  // Selects which info message this lambda shows.
  public final int $kind;
  public final Fragment $fragment;

  public NightLowFragmentLambda(Fragment fragment, int kind) {
      $kind = kind;
      $fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {
      int kind = this.$kind;
      Fragment fragment = this.$fragment;
      // Any kind outside 0 to 3, negatives included, falls to the default branch and calls
      // showNlpPushCreatedInfo. An argument of the wrong type throws ClassCastException inside the
      // chosen branch.
      switch (kind) {
          case 0:
              return NightLowTestSection.showTrendingLowDataAddedInfo(fragment, (i1_2) p1);

          case 1:
              return NightLowTestSection.showNightLowResetInfo(fragment, (Unit) p1);

          case 2:
              return NightLowTestSection.showGoingDownDataAddedInfo(fragment, (i1_2) p1);

          case 3:
              return NightLowTestSection.showTwentyFourHourDataAddedInfo(fragment, (i1_2) p1);

          default:
              return NightLowTestSection.showNlpPushCreatedInfo(fragment, (Unit) p1);

      }
    }
}
