/*
 * Adapts four static lambda bodies to Kotlin's Function0 so one class can serve as each
 * no-argument callback, with the fields set at construction supplying the two arguments.
 */
package com.meldalio.logbook.common.os.settings.android;

import kotlin.jvm.functions.Function0;

public final class SwitchCallable implements Function0 {
  public SwitchCallable(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Only 0, 1 and 2 have their own cases; any other value, negatives included, runs the
   * ZoneOffsetObserver branch.
   */
  public final int kind;

  public final Object target;

  public final Object payload;

  // Dispatches to the lambda selected by kind.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        // Casts are checked only when invoke runs, so a mismatched target or payload throws
        // ClassCastException then, not at construction.
        return DefaultAutoTimeSettingsProvider$settingChangedFlow$1.settingChangedFlow$lambda$1$lambda$0((DefaultAutoTimeSettingsProvider) target, (DefaultAutoTimeSettingsProvider$settingChangedFlow$1$contentObserver$1) payload);
      case 1:
        return LocaleObserver$localeChanged$1.localeChanged$lambda$1$lambda$0((LocaleObserver) target, (LocaleChangedReceiver) payload);
      case 2:
        return TimezoneObserver$timezoneChanged$1.timezoneChanged$lambda$1$lambda$0((TimezoneObserver) target, (TimezoneChangeReceiver) payload);
      default:
        return ZoneOffsetObserver$_zoneOffsetChanged$1.zoneOffsetChanged$lambda$1$lambda$0((ZoneOffsetObserver) target, (ZoneOffsetChangeReceiver) payload);
    }
  }
}
