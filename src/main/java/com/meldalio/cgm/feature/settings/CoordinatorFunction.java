/*
 * Wraps a one-argument Kotlin function that forwards its argument to one of two static coordinator
 * helpers, chosen by selector when invoked.
 */
package com.meldalio.cgm.feature.settings;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.cgm.common.settings.NotificationSettingArgs;

import kotlin.jvm.functions.Function1;

public final class CoordinatorFunction implements Function1 {
  public final int selector;

  public final CgmSettingsCoordinator coordinator;

  public CoordinatorFunction(CgmSettingsCoordinator coordinator, int selector) {
    this.selector = selector;
    this.coordinator = coordinator;
  }

  @Override
  public final Object invoke(Object argument) {
    // Selector 0 casts the argument to Location and saves from patterns. Any other value, not only
    // 1, casts it to NotificationSettingArgs. An argument of the other type throws a
    // ClassCastException.
    switch (selector) {
      case 0:
      return CgmSettingsCoordinator.saveFromPatterns$lambda$3(this.coordinator, (Location) argument);
      default:
      return CgmSettingsCoordinator.openNotificationSettings$lambda$4(this.coordinator, (NotificationSettingArgs) argument);
    }
  }
}
