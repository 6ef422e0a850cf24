/*
 * Wraps a no-argument Kotlin function that calls one of four static coordinator helpers, chosen by
 * selector when invoked.
 */
package com.meldalio.cgm.feature.settings;

import kotlin.jvm.functions.Function0;

public final class CoordinatorSupplier implements Function0 {
  public final int selector;

  public final CgmSettingsCoordinator coordinator;

  public CoordinatorSupplier(CgmSettingsCoordinator coordinator, int selector) {
    this.selector = selector;
    this.coordinator = coordinator;
  }

  @Override
  public final Object invoke() {
    // 0 returns to the overview from alarms, 1 enables night low and 2 saves from alarms. Every
    // other value, such as 3 or -1, returns to the overview from patterns.
    switch (selector) {
      case 0:
      return CgmSettingsCoordinator.returnToOverviewFromAlarms$lambda$2(this.coordinator);
      case 1:
      return CgmSettingsCoordinator.enableNightLow$lambda$1(this.coordinator);
      case 2:
      return CgmSettingsCoordinator.saveFromAlarms$lambda$0(this.coordinator);
      default:
      return CgmSettingsCoordinator.returnToOverviewFromPatterns$lambda$5(this.coordinator);
    }
  }
}
