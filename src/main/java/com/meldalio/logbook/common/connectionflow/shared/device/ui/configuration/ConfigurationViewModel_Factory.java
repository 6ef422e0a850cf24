/*
 * Produces ConfigurationViewModel objects for Dagger from a FlowCache provider and a
 * DispatcherProvider provider. The providers are kept as given and are only queried inside get,
 * once each per view model. create and the constructor are two equivalent ways to build the
 * factory, while newInstance skips the providers entirely.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ConfigurationViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    // FlowCache is fetched before the dispatcher provider, matching the parameter order of the
    // view model constructor.
    return newInstance(flowCacheProvider.get(), dispatcherProvider.get());
  }

  public static ConfigurationViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ConfigurationViewModel_Factory(flowCacheProvider, dispatcherProvider);
  }

  public static ConfigurationViewModel newInstance(FlowCache flowCache,
      DispatcherProvider dispatcherProvider) {
    return new ConfigurationViewModel(flowCache, dispatcherProvider);
  }
}
