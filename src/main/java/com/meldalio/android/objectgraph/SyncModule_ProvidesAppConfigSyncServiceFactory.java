/*
 * Supplies the SyncService for AppConfigSyncSubject by passing the list of JsonConfigStore
 * instances from a single provider to SyncModule.providesAppConfigSyncService. The list is fetched
 * on each get() call, not at construction, so its contents are whatever the provider yields at
 * that moment.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.sync.JsonConfigStore;
import com.meldalio.android.sync.service.SyncService;
import com.meldalio.android.sync.subject.AppConfigSyncSubject;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SyncModule_ProvidesAppConfigSyncServiceFactory implements Factory<SyncService<AppConfigSyncSubject>> {
  private final Provider<List<JsonConfigStore>> storesProvider;

  public SyncModule_ProvidesAppConfigSyncServiceFactory(Provider<List<JsonConfigStore>> storesProvider) {  
    assert storesProvider != null;
    this.storesProvider = storesProvider;
  }

  @Override public SyncService<AppConfigSyncSubject> get() {  
    SyncService<AppConfigSyncSubject> provided = SyncModule.providesAppConfigSyncService(storesProvider.get());
    // Null from the module is rejected, so dependents always receive a SyncService.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SyncService<AppConfigSyncSubject>> create(Provider<List<JsonConfigStore>> storesProvider) {  
    return new SyncModule_ProvidesAppConfigSyncServiceFactory(storesProvider);
  }
}
