/*
 * Factory for a use case with no dependencies; get() constructs a new ReadBasalRateSettingsUseCase
 * on every call.
 */
package com.meldalio.logbook.feature.basalsettings;

import dagger.internal.Factory;

public final class ReadBasalRateSettingsUseCase_Factory implements Factory<ReadBasalRateSettingsUseCase> {
  @Override
  public ReadBasalRateSettingsUseCase get() {
    return newInstance();
  }

  public static ReadBasalRateSettingsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadBasalRateSettingsUseCase newInstance() {
    return new ReadBasalRateSettingsUseCase();
  }

  /**
   * Holder class: the JVM initializes it on first access from create(), so every caller receives
   * the same factory object.
   */
  private static final class InstanceHolder {
    private static final ReadBasalRateSettingsUseCase_Factory INSTANCE = new ReadBasalRateSettingsUseCase_Factory();
  }
}
