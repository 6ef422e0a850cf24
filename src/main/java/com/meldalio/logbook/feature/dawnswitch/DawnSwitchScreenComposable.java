/*
 * Adapts a Compose call that takes a Composer and an int to one of two static DawnSwitchScreen
 * functions, forwarding the stored view model unchanged.
 */
package com.meldalio.logbook.feature.dawnswitch;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; index selects which screen content is rendered.
public final class DawnSwitchScreenComposable implements Function2 {
  public final int index;

  public final DawnSwitchViewModel viewModel;

  public DawnSwitchScreenComposable(DawnSwitchViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Unboxing means a null second argument throws NullPointerException, and a non-Integer one
    // throws ClassCastException.
    int intValue = (Integer) p2;
    switch (this.index) {
      case 0: {
        return DawnSwitchScreen.contentBody$lambda$9(this.viewModel, composer, intValue);
        }

      // Any index other than 0, including negatives, routes to contentRoot$lambda$8.
      default: {
        return DawnSwitchScreen.contentRoot$lambda$8(this.viewModel, composer, intValue);
        }

    }
  }
}
