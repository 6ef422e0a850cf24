/*
 * Makes DefaultFlowViewFactory objects from a FlowCache: create stores a cache provider, get
 * requests a cache from it per call, and newInstance builds the view factory around that cache.
 */
package com.meldalio.logbook.integration.connectionflow;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultFlowViewFactory_Factory implements Factory<DefaultFlowViewFactory> {
  private final Provider<FlowCache> flowCacheProvider;

  private DefaultFlowViewFactory_Factory(Provider<FlowCache> flowCacheProvider) {
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public DefaultFlowViewFactory get() {
    // Because the cache is requested per get, whether view factories share one FlowCache depends
    // on what the provider returns.
    return newInstance(flowCacheProvider.get());
  }

  public static DefaultFlowViewFactory_Factory create(Provider<FlowCache> flowCacheProvider) {
    return new DefaultFlowViewFactory_Factory(flowCacheProvider);
  }

  public static DefaultFlowViewFactory newInstance(FlowCache flowCache) {
    return new DefaultFlowViewFactory(flowCache);
  }
}
