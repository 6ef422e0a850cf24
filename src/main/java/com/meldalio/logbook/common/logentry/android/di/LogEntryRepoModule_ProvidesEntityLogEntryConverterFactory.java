/*
 * Exposes the EntityLogEntryConverter returned by LogEntryRepoModule to Dagger. The factory holds
 * the module instance and needs no other dependencies.
 */
package com.meldalio.logbook.common.logentry.android.di;

import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogEntryRepoModule_ProvidesEntityLogEntryConverterFactory implements Factory<EntityLogEntryConverter> {
  /**
   * The module whose providesEntityLogEntryConverter method runs on every get call.
   */
  private final LogEntryRepoModule module;

  public LogEntryRepoModule_ProvidesEntityLogEntryConverterFactory(LogEntryRepoModule module) {
    this.module = module;
  }

  @Override
  public EntityLogEntryConverter get() {
    return providesEntityLogEntryConverter(module);
  }

  public static LogEntryRepoModule_ProvidesEntityLogEntryConverterFactory create(
      LogEntryRepoModule module) {
    return new LogEntryRepoModule_ProvidesEntityLogEntryConverterFactory(module);
  }

  public static EntityLogEntryConverter providesEntityLogEntryConverter(
      LogEntryRepoModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providesEntityLogEntryConverter());
  }
}
