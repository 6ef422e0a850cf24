/*
 * Dagger factory that builds the medication navigator from a CurrentActivityProvider. create wraps
 * the given provider in a new factory; each get call reads the provider's current value and passes
 * it to newInstance, which calls the navigator constructor, so every get returns a new navigator.
 */
package com.meldalio.logbook.settings;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookMedicationNavigator_Factory implements Factory<LogbookMedicationNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookMedicationNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookMedicationNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookMedicationNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookMedicationNavigator_Factory(currentActivityProvider);
  }

  public static LogbookMedicationNavigator newInstance(CurrentActivityProvider currentActivityProvider) {
    return new LogbookMedicationNavigator(currentActivityProvider);
  }
}
