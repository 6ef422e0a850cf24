/*
 * Supplies an AppConfigStore by passing a SyncCoordinator and SharedPreferences, both taken from
 * providers at call time, to SyncModule.providesAppConfigStore. The factory keeps only the two
 * providers, so every get() call repeats the lookups and the module call. A null result from the
 * module is turned into a NullPointerException.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.sync.AppConfigStore;
import com.meldalio.android.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncModule_ProvidesAppConfigStoreFactory implements Factory<AppConfigStore> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * With assertions disabled, a null provider is accepted here and only fails once get()
   * dereferences it.
   */
  public SyncModule_ProvidesAppConfigStoreFactory(Provider<SyncCoordinator> syncCoordinatorProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override public AppConfigStore get() {  
    AppConfigStore provided = SyncModule.providesAppConfigStore(syncCoordinatorProvider.get(), sharedPreferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppConfigStore> create(Provider<SyncCoordinator> syncCoordinatorProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new SyncModule_ProvidesAppConfigStoreFactory(syncCoordinatorProvider, sharedPreferencesProvider);
  }
}
