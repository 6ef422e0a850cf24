/*
 * Adapts three LeBondingCoordinator configuration steps to one Function1 over ViewOptions, always
 * for the same captured coordinator. The fixed index picks bluetooth-disabled (0), bonding view
 * (1), or error configuration for any other value.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

public final class LeBondingViewOptionsHandler implements Function1 {
  // Selects which coordinator call invoke() dispatches to.
  public final int index;

  public final LeBondingCoordinator coordinator;

  public LeBondingViewOptionsHandler(LeBondingCoordinator coordinator, int index) {
    this.index = index;
    this.coordinator = coordinator;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (index) {
      case 0: {
        // The argument is cast to ViewOptions, so passing any other type throws
        // ClassCastException.
        return LeBondingCoordinator.configureBluetoothDisabled(coordinator, (ViewOptions)p0);
      }
      case 1: {
        return LeBondingCoordinator.configureBondingView(coordinator, (ViewOptions)p0);
      }
      default: {
        return LeBondingCoordinator.configureError(coordinator, (ViewOptions)p0);
      }
    }
  }
}
