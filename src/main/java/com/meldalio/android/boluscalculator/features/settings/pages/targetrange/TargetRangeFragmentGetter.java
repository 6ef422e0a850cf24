/*
 * Puts five parameterless static fragment helpers behind one Kotlin no-argument function, chosen
 * by the fixed id. Id 0 calls provideViewModelFactory, ids 1 to 3 call the background and colour
 * resolvers, and any other id calls onRangePickerCleared.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import kotlin.jvm.functions.Function0;

// No-argument function that dispatches to one of several fragment lambda bodies selected by id.
public final class TargetRangeFragmentGetter implements Function0 {
  public final TargetRangePageFragment fragment;

  public final int id;

  public TargetRangeFragmentGetter(TargetRangePageFragment fragment, int id) {
    this.fragment = fragment;
    this.id = id;
  }

  @Override
  public Object invoke() {
    // The getter keeps no state beyond the fragment and id, so the same instance can be invoked
    // any number of times.
    switch (id) {
      case 0: {
        return TargetRangePageFragment.provideViewModelFactory(fragment);
      }
      case 1: {
        return TargetRangePageFragment.resolveSelectedBackground(fragment);
      }
      case 2: {
        return TargetRangePageFragment.resolveMyMidnightColor(fragment);
      }
      case 3: {
        return TargetRangePageFragment.resolveMyNightColor(fragment);
      }
      default: {
        // Ids 4 and above, and any negative id, land here.
        return TargetRangePageFragment.onRangePickerCleared(fragment);
      }
    }
  }
}
