/*
 * Supplies a FlowViewFactory to the object graph by resolving a FlowCache and passing it to
 * AppModule.providesFlowViewFactory. The instance get() and the static helper share one path, so
 * the null check on the module's result applies to both.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.legacy.navigation.android.FlowViewFactory;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFlowViewFactoryFactory implements Factory<FlowViewFactory> {
  private final AppModule module;

  private final Provider<FlowCache> flowCacheProvider;

  public AppModule_ProvidesFlowViewFactoryFactory(AppModule module,
      Provider<FlowCache> flowCacheProvider) {
    this.module = module;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public FlowViewFactory get() {
    // Each call pulls a FlowCache from its provider and invokes the module again; nothing in this
    // class caches the returned factory.
    return providesFlowViewFactory(module, flowCacheProvider.get());
  }

  public static AppModule_ProvidesFlowViewFactoryFactory create(AppModule module,
      Provider<FlowCache> flowCacheProvider) {
    return new AppModule_ProvidesFlowViewFactoryFactory(module, flowCacheProvider);
  }

  public static FlowViewFactory providesFlowViewFactory(AppModule module, FlowCache flowCache) {
    return Preconditions.checkNotNullFromProvides(module.providesFlowViewFactory(flowCache));
  }
}
