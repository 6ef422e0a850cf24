/*
 * Supplies a LogEntryDataChangeNotifier by asking the held LogEntryRepoModule for one each time
 * get() is called. The static method does the same for any module instance, without building a
 * factory.
 */
package com.meldalio.logbook.common.logentry.android.di;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogEntryRepoModule_ProvideLogEntryDataChangeNotifierFactory implements Factory<LogEntryDataChangeNotifier> {
  private final LogEntryRepoModule module;

  public LogEntryRepoModule_ProvideLogEntryDataChangeNotifierFactory(LogEntryRepoModule module) {
    this.module = module;
  }

  @Override
  public LogEntryDataChangeNotifier get() {
    return provideLogEntryDataChangeNotifier(module);
  }

  public static LogEntryRepoModule_ProvideLogEntryDataChangeNotifierFactory create(
      LogEntryRepoModule module) {
    return new LogEntryRepoModule_ProvideLogEntryDataChangeNotifierFactory(module);
  }

  public static LogEntryDataChangeNotifier provideLogEntryDataChangeNotifier(
      LogEntryRepoModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null notifier.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEntryDataChangeNotifier());
  }
}
