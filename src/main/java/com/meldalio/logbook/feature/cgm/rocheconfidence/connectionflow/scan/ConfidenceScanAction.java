/*
 * Wraps a coordinator and an index as a one-argument Kotlin function that maps a ViewOptions value
 * through one of two coordinator methods.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

// Applies view options through one of two coordinator callbacks selected by index.
public final class ConfidenceScanAction implements Function1 {
  public final int index;
  public final ConfidenceScanCoordinator coordinator;

  public ConfidenceScanAction(ConfidenceScanCoordinator coordinator, int index) {
    this.index = index;
    this.coordinator = coordinator;
  }

  @Override
  public final Object invoke(Object viewOptions) {
    // Index 0 selects the connected-device options. Any other value, not only 1, selects the
    // error-state options. A non-ViewOptions argument throws ClassCastException.
    switch (index) {
      case 0: return ConfidenceScanCoordinator.connectedDeviceViewOptions(coordinator, (ViewOptions) viewOptions);
      default: return ConfidenceScanCoordinator.errorStateViewOptions(coordinator, (ViewOptions) viewOptions);
    }
  }
}
