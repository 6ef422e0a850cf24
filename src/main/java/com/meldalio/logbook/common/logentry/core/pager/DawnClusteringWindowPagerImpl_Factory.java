/*
 * Dagger factory that builds DawnClusteringWindowPagerImpl from three providers: the cluster
 * adapter factory, the dispatcher provider and the cluster provider cache. create stores them
 * without calling them. Each get then resolves all three and passes them to newInstance, so
 * dependencies are looked up once per pager built.
 */
package com.meldalio.logbook.common.logentry.core.pager;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnClusteringWindowPagerImpl_Factory implements Factory {
  private final Provider dataPointClusterAdapterFactoryProvider;

  /**
   * The field is a raw Provider whose get yields a DispatcherProvider. In newInstance the same
   * name refers to the resolved DispatcherProvider itself.
   */
  private final Provider dispatcherProvider;

  private final Provider cacheProvider;

  private DawnClusteringWindowPagerImpl_Factory(
      Provider dataPointClusterAdapterFactoryProvider,
      Provider dispatcherProvider,
      Provider cacheProvider) {
    this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DawnClusteringWindowPagerImpl get() {
    // The providers are called left to right, in parameter order. If one throws, the later ones
    // are not called and no pager is built.
    return newInstance((DataPointClusterAdapterFactory) dataPointClusterAdapterFactoryProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (DawnClusterProviderCache) cacheProvider.get());
  }

  public static DawnClusteringWindowPagerImpl_Factory create(
      Provider dataPointClusterAdapterFactoryProvider,
      Provider dispatcherProvider,
      Provider cacheProvider) {
    return new DawnClusteringWindowPagerImpl_Factory(dataPointClusterAdapterFactoryProvider, dispatcherProvider, cacheProvider);
  }

  /**
   * The arguments are positional and go to the constructor unchanged, so their order must match
   * the constructor's parameters.
   */
  public static DawnClusteringWindowPagerImpl newInstance(
      DataPointClusterAdapterFactory dataPointClusterAdapterFactory,
      DispatcherProvider dispatcherProvider, DawnClusterProviderCache cache) {
    return new DawnClusteringWindowPagerImpl(dataPointClusterAdapterFactory, dispatcherProvider, cache);
  }
}
