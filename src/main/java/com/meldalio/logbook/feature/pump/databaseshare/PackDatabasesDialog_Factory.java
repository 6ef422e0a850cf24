/*
 * Builds PackDatabasesDialog objects for Dagger from a CurrentActivityProvider, a
 * PackDatabasesTask and a UiCoroutineScope. The constructor stores the three Providers unresolved.
 * get() resolves them in that order and forwards them to newInstance, which calls the dialog
 * constructor. The task is supplied by PackDatabasesTask_Factory in the same package, so a get()
 * here can in turn resolve that factory's dependencies.
 */
package com.meldalio.logbook.feature.pump.databaseshare;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackDatabasesDialog_Factory implements Factory<PackDatabasesDialog> {
  /**
   * This Provider wraps a CurrentActivityProvider, and it is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<PackDatabasesTask> packDatabasesTaskProvider;

  private final Provider<UiCoroutineScope> coroutineScopeProvider;

  public PackDatabasesDialog_Factory(Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PackDatabasesTask> packDatabasesTaskProvider,
      Provider<UiCoroutineScope> coroutineScopeProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.packDatabasesTaskProvider = packDatabasesTaskProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PackDatabasesDialog get() {
    // A new dialog is built on every call. Whether it shares its task or scope with earlier
    // dialogs depends only on the bindings behind these providers.
    return newInstance(currentActivityProvider.get(), packDatabasesTaskProvider.get(), coroutineScopeProvider.get());
  }

  public static PackDatabasesDialog_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PackDatabasesTask> packDatabasesTaskProvider,
      Provider<UiCoroutineScope> coroutineScopeProvider) {
    return new PackDatabasesDialog_Factory(currentActivityProvider, packDatabasesTaskProvider, coroutineScopeProvider);
  }

  /**
   * The parameter order of activity provider, task, then scope must match the PackDatabasesDialog
   * constructor it calls.
   */
  public static PackDatabasesDialog newInstance(CurrentActivityProvider currentActivityProvider,
      PackDatabasesTask packDatabasesTask, UiCoroutineScope coroutineScope) {
    return new PackDatabasesDialog(currentActivityProvider, packDatabasesTask, coroutineScope);
  }
}
