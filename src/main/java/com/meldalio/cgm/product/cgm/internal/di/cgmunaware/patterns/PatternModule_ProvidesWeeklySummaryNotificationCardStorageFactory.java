/*
 * Exposes PatternModule's WeeklySummaryNotificationCardStorage through a Dagger Factory, so the
 * component can obtain it via get() or via the static provision method with a module in hand.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns;

import com.meldalio.cgm.feature.pattern.android.list.current.WeeklySummaryNotificationCardStorage;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory implements Factory<WeeklySummaryNotificationCardStorage> {
  private final PatternModule module;

  private PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory(PatternModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so whether the same storage object comes back depends only
   * on PatternModule.
   */
  @Override
  public WeeklySummaryNotificationCardStorage get() {
    return providesWeeklySummaryNotificationCardStorage(module);
  }

  public static PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory create(
      PatternModule module) {
    return new PatternModule_ProvidesWeeklySummaryNotificationCardStorageFactory(module);
  }

  /**
   * Fails with a NullPointerException when the module returns null.
   */
  public static WeeklySummaryNotificationCardStorage providesWeeklySummaryNotificationCardStorage(
      PatternModule instance) {
    WeeklySummaryNotificationCardStorage storage = instance.providesWeeklySummaryNotificationCardStorage();
    Preconditions.checkNotNull(storage);
    return storage;
  }
}
