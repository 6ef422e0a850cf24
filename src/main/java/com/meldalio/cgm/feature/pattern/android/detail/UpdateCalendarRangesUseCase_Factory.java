/*
 * Builds UpdateCalendarRangesUseCase, which has no constructor arguments, through one lazily
 * created shared factory.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.internal.Factory;

public final class UpdateCalendarRangesUseCase_Factory implements Factory<UpdateCalendarRangesUseCase> {
  /**
   * Returns a new use case on every call, even though the factory is shared.
   */
  @Override
  public UpdateCalendarRangesUseCase get() {
    return newInstance();
  }

  /**
   * Always the same factory instance, because there is no provider state to hold.
   */
  public static UpdateCalendarRangesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateCalendarRangesUseCase newInstance() {
    return new UpdateCalendarRangesUseCase();
  }

  /**
   * Loading this holder class on first access creates INSTANCE once, without explicit locking.
   */
  public static final class InstanceHolder {
    static final UpdateCalendarRangesUseCase_Factory INSTANCE = new UpdateCalendarRangesUseCase_Factory();

    private InstanceHolder() {}
  }
}
