/*
 * Creates RealmInstanceCacheAppService objects by pairing an AppActivationObserver with a
 * RealmInstanceCache. create captures one provider for each, and get resolves both and hands them
 * to newInstance, which calls the service constructor.
 */
package com.meldalio.logbook.common.realminstancecache;

import com.meldalio.appobservation.AppActivationObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealmInstanceCacheAppService_Factory implements Factory<RealmInstanceCacheAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<RealmInstanceCache> realmInstanceCacheProvider;

  private RealmInstanceCacheAppService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<RealmInstanceCache> realmInstanceCacheProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.realmInstanceCacheProvider = realmInstanceCacheProvider;
  }

  @Override
  public RealmInstanceCacheAppService get() {
    // The observer is resolved first, then the cache. This factory adds no caching of its own, so
    // whether the service shares a cache with other users depends on what
    // realmInstanceCacheProvider returns.
    return newInstance(appActivationObserverProvider.get(), realmInstanceCacheProvider.get());
  }

  public static RealmInstanceCacheAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<RealmInstanceCache> realmInstanceCacheProvider) {
    return new RealmInstanceCacheAppService_Factory(appActivationObserverProvider, realmInstanceCacheProvider);
  }

  /**
   * Takes already resolved objects and only forwards them to the constructor.
   */
  public static RealmInstanceCacheAppService newInstance(
      AppActivationObserver appActivationObserver, RealmInstanceCache realmInstanceCache) {
    return new RealmInstanceCacheAppService(appActivationObserver, realmInstanceCache);
  }
}
