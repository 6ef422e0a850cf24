/*
 * Turns three ScanSetupCoordinator view-configuration statics into one Function1 over ViewOptions.
 * The fixed index chooses scan setup (0), learn more (1), or the general error view for any other
 * value.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

public final class ScanSetupViewOptionsHandler implements Function1 {
  // Selects which coordinator call invoke() dispatches to.
  public final int index;

  public final ScanSetupCoordinator coordinator;

  public ScanSetupViewOptionsHandler(ScanSetupCoordinator coordinator, int index) {
    this.index = index;
    this.coordinator = coordinator;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (index) {
      case 0: {
        return ScanSetupCoordinator.configureScanSetupView(coordinator, (ViewOptions)p0);
      }
      case 1: {
        return ScanSetupCoordinator.configureLearnMoreView(coordinator, (ViewOptions)p0);
      }
      default: {
        // An index other than 0 or 1, including negatives, lands here instead of raising an error.
        return ScanSetupCoordinator.configureGeneralErrorView(coordinator, (ViewOptions)p0);
      }
    }
  }
}
