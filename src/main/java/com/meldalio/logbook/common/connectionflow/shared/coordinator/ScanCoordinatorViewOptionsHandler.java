/*
 * Wraps a ScanCoordinator as a Function1 over ViewOptions. Index 0 configures the scan view, and
 * every other index, not just 1, configures the info view.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

public final class ScanCoordinatorViewOptionsHandler implements Function1 {
  // Selects which coordinator call invoke() dispatches to.
  public final int index;

  public final ScanCoordinator coordinator;

  public ScanCoordinatorViewOptionsHandler(ScanCoordinator coordinator, int index) {
    this.index = index;
    this.coordinator = coordinator;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (index) {
      case 0: {
        return ScanCoordinator.showScanViewOptions(coordinator, (ViewOptions)p0);
      }
      // Because this is the default branch, a stray index such as 2 or -1 silently yields info
      // view options rather than failing.
      default: {
        return ScanCoordinator.presentInfoViewOptions(coordinator, (ViewOptions)p0);
      }
    }
  }
}
