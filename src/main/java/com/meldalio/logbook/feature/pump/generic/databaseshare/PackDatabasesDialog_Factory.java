/*
 * Builds PackDatabasesDialog objects for Dagger. The factory holds three sources, and each get()
 * takes one value from each: a current-activity provider, a PackDatabasesTask and a UI coroutine
 * scope. It casts each value and hands all three to newInstance, which calls the dialog's
 * constructor.
 */
package com.meldalio.logbook.feature.pump.generic.databaseshare;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.feature.pump.databaseshare.PackDatabasesTask;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PackDatabasesDialog_Factory implements Factory {
  private final Provider currentActivityProvider;

  private final Provider packDatabasesTaskProvider;

  private final Provider coroutineScopeProvider;

  private PackDatabasesDialog_Factory(
      Provider currentActivityProvider,
      Provider packDatabasesTaskProvider,
      Provider coroutineScopeProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.packDatabasesTaskProvider = packDatabasesTaskProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PackDatabasesDialog get() {
    // Java evaluates the three get() calls left to right, so a source that throws stops the later
    // ones from being queried. A null from a source passes its cast unchanged and reaches the
    // constructor as null.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(),
        (PackDatabasesTask) packDatabasesTaskProvider.get(), (UiCoroutineScope) coroutineScopeProvider.get());
  }

  public static PackDatabasesDialog_Factory create(
      Provider currentActivityProvider,
      Provider packDatabasesTaskProvider,
      Provider coroutineScopeProvider) {
    return new PackDatabasesDialog_Factory(currentActivityProvider, packDatabasesTaskProvider, coroutineScopeProvider);
  }

  public static PackDatabasesDialog newInstance(CurrentActivityProvider currentActivityProvider,
      PackDatabasesTask packDatabasesTask, UiCoroutineScope coroutineScope) {
    return new PackDatabasesDialog(currentActivityProvider, packDatabasesTask, coroutineScope);
  }
}
