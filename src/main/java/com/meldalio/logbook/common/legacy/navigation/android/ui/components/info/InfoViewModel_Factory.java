/*
 * Builds InfoViewModel objects for dependency injection: create wraps a FlowCache provider, and
 * each get call asks that provider for a FlowCache and passes it to newInstance, so every call
 * yields a new view model.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoViewModel_Factory implements Factory {
  private final Provider flowCacheProvider;

  private InfoViewModel_Factory(Provider flowCacheProvider) {
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public InfoViewModel get() {
    return newInstance((FlowCache) flowCacheProvider.get());
  }

  public static InfoViewModel_Factory create(Provider flowCacheProvider) {
    return new InfoViewModel_Factory(flowCacheProvider);
  }

  public static InfoViewModel newInstance(FlowCache flowCache) {
    return new InfoViewModel(flowCache);
  }
}
