package com.meldalio.logbook.feature.pump.generic.databaseshare;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import nt.d_2;
import nt.g_2;

/**
 * Builds a PackDatabasesDialog from three held sources. Every get() call makes a new dialog, and
 * none is kept here.
 */
public final class PackDatabasesDialog_Factory implements d_2 {
  private final g_2 currentActivityProvider;

  private final g_2 packDatabasesTaskProvider;

  private final g_2 coroutineScopeProvider;

  private PackDatabasesDialog_Factory(
      g_2 currentActivityProvider,
      g_2 packDatabasesTaskProvider,
      g_2 coroutineScopeProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.packDatabasesTaskProvider = packDatabasesTaskProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PackDatabasesDialog get() {
    // These casts are checked only at run time. A source bound to the wrong type throws
    // ClassCastException on this call, not when the factory is created.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(),
        (PackDatabasesTask) packDatabasesTaskProvider.get(), (UiCoroutineScope) coroutineScopeProvider.get());
  }

  public static PackDatabasesDialog_Factory create(
      g_2 currentActivityProvider,
      g_2 packDatabasesTaskProvider,
      g_2 coroutineScopeProvider) {
    return new PackDatabasesDialog_Factory(currentActivityProvider, packDatabasesTaskProvider, coroutineScopeProvider);
  }

  /**
   * Builds the dialog straight from ready values, without the held sources.
   */
  public static PackDatabasesDialog newInstance(CurrentActivityProvider currentActivityProvider,
      PackDatabasesTask packDatabasesTask, UiCoroutineScope coroutineScope) {
    return new PackDatabasesDialog(currentActivityProvider, packDatabasesTask, coroutineScope);
  }
}
