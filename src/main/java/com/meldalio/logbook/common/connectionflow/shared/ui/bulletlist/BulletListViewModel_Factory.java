/*
 * Builds BulletListViewModel objects for Dagger; create() wraps the flow cache provider, and each
 * get() reads that provider once and passes its value to newInstance(), which calls the
 * constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class BulletListViewModel_Factory implements Factory<BulletListViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private BulletListViewModel_Factory(Provider<FlowCache> flowCacheProvider) {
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
   * Builds a view model from a flow cache already in hand, without going through any provider.
   */
  public static BulletListViewModel newInstance(FlowCache flowCache) {
    return new BulletListViewModel(flowCache);
  }
}
