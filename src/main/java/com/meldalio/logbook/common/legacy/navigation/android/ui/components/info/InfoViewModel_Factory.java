package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import zt.d_2;
import zt.g_2;

public final class InfoViewModel_Factory implements d_2 {
  private final g_2 flowCacheProvider;

  private InfoViewModel_Factory(g_2 flowCacheProvider) {
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public InfoViewModel get() {
    // Each call takes a FlowCache from the provider and builds a new InfoViewModel. A value of any
    // other type throws ClassCastException.
    return newInstance((FlowCache) flowCacheProvider.get());
  }

  public static InfoViewModel_Factory create(g_2 flowCacheProvider) {
    return new InfoViewModel_Factory(flowCacheProvider);
  }

  public static InfoViewModel newInstance(FlowCache flowCache) {
    return new InfoViewModel(flowCache);
  }
}
