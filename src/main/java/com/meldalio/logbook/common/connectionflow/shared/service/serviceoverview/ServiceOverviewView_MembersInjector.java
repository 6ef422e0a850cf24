/*
 * Injects the two dependencies a ServiceOverviewView receives after construction: a flow cache,
 * set through FlowFragment_MembersInjector, and a retained view model written straight into the
 * view's field. create keeps both providers, and each injectMembers call draws one value from
 * each.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOverviewView_MembersInjector implements MembersInjector {
  private final Provider flowCacheProvider;

  private final Provider retainedViewModelProvider;

  private ServiceOverviewView_MembersInjector(Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public void injectMembers(Object instance) {
    // Raw-typed interface method; a non-ServiceOverviewView argument throws ClassCastException.
    injectMembers((ServiceOverviewView) instance);
  }

  public void injectMembers(ServiceOverviewView instance) {
    // Sets the flow cache before the retained view model; FlowFragment_MembersInjector handles
    // that field rather than this class.
    FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) flowCacheProvider.get());
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
  }

  public static MembersInjector create(Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    return new ServiceOverviewView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  public static void injectRetainedViewModel(ServiceOverviewView instance,
      RetainedViewModel<ServiceOverviewViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
