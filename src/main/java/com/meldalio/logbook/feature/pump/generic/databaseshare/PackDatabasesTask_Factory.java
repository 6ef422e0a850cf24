/*
 * Builds PackDatabasesTask objects for Dagger from three held sources: a device store, an IO
 * coroutine scope and an Android Context, which are fetched, cast and passed in that order through
 * newInstance.
 */
package com.meldalio.logbook.feature.pump.generic.databaseshare;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PackDatabasesTask_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider coroutineScopeProvider;

  private final Provider contextProvider;

  private PackDatabasesTask_Factory(Provider deviceStoreProvider,
      Provider coroutineScopeProvider, Provider contextProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackDatabasesTask get() {
    return newInstance((DeviceStore) deviceStoreProvider.get(), (IoCoroutineScope) coroutineScopeProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get a factory from outside this
   * class. It stores the sources without calling them, so nothing is fetched until get().
   */
  public static PackDatabasesTask_Factory create(Provider deviceStoreProvider,
      Provider coroutineScopeProvider, Provider contextProvider) {
    return new PackDatabasesTask_Factory(deviceStoreProvider, coroutineScopeProvider, contextProvider);
  }

  public static PackDatabasesTask newInstance(DeviceStore deviceStore, IoCoroutineScope coroutineScope,
      Context context) {
    return new PackDatabasesTask(deviceStore, coroutineScope, context);
  }
}
