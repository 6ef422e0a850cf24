/*
 * Injects a ConfigurationView after construction. Its FlowCache goes through the FlowFragment
 * injector's static helper, and its view model factory is stored directly in the viewModelFactory
 * field. The providers are stored at construction and read on each injectMembers call.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationView_MembersInjector implements MembersInjector<ConfigurationView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelFactory<ConfigurationViewModel>> viewModelFactoryProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until a view is injected.
   */
  public ConfigurationView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<ConfigurationViewModel>> viewModelFactoryProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfigurationView> create(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<ConfigurationViewModel>> viewModelFactoryProvider) {
    return new ConfigurationView_MembersInjector(flowCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigurationView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Overwrites any factory already stored in the field.
   */
  public static void injectViewModelFactory(ConfigurationView instance,
      ViewModelFactory<ConfigurationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
