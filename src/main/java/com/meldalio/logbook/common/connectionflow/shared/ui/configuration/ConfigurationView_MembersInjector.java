/*
 * Fills the injected fields of a ConfigurationView after construction: injectMembers() passes a
 * flow cache to the FlowFragment field injector first, then stores the retained view model
 * wrapper. A new value is requested from each provider whenever injectMembers() runs.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ConfigurationView_MembersInjector implements MembersInjector<ConfigurationView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<ConfigurationViewModel>> retainedViewModelProvider;

  private ConfigurationView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ConfigurationViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  /**
   * Returns the injector typed as its MembersInjector interface, so callers depend only on
   * injectMembers().
   */
  public static MembersInjector<ConfigurationView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ConfigurationViewModel>> retainedViewModelProvider) {
    return new ConfigurationView_MembersInjector(flowCacheProvider, retainedViewModelProvider);}

  @Override
  public void injectMembers(ConfigurationView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Writes straight to the view's retainedViewModel field, so that field must stay visible to this
   * package.
   */
  public static void injectRetainedViewModel(ConfigurationView instance,
      RetainedViewModel<ConfigurationViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
