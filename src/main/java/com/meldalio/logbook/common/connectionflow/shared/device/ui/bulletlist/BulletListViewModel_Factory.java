/*
 * Makes BulletListViewModel objects for Dagger from a single FlowCache provider. get fetches the
 * cache on each call, so every view model receives whatever the provider returns at that moment.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulletListViewModel_Factory implements Factory<BulletListViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  public BulletListViewModel_Factory(Provider<FlowCache> flowCacheProvider) {
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public BulletListViewModel get() {
    return newInstance(flowCacheProvider.get());
  }

  public static BulletListViewModel_Factory create(Provider<FlowCache> flowCacheProvider) {
    return new BulletListViewModel_Factory(flowCacheProvider);
  }

  /**
   * Direct construction path for callers that already hold a FlowCache.
   */
  public static BulletListViewModel newInstance(FlowCache flowCache) {
    return new BulletListViewModel(flowCache);
  }
}
