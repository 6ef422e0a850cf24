/*
 * Dagger members injector that fills the injectable fields of a ConfidenceStopSensorView after the
 * view exists. injectMembers sets the flow cache first, then the retained view model, then the
 * resource provider, taking each fresh from its provider. The static inject methods can also be
 * called one at a time.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfidenceStopSensorView_MembersInjector implements MembersInjector<ConfidenceStopSensorView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<ConfidenceStopSensorViewModel>> retainedViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ConfidenceStopSensorView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ConfidenceStopSensorViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ConfidenceStopSensorView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ConfidenceStopSensorViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ConfidenceStopSensorView_MembersInjector(flowCacheProvider, retainedViewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ConfidenceStopSensorView instance) {
    // The flow cache field is set through FlowFragment_MembersInjector rather than directly here,
    // and it is set before the two fields this class assigns itself.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectRetainedViewModel(ConfidenceStopSensorView instance,
      RetainedViewModel<ConfidenceStopSensorViewModel> retainedViewModel) {
    // This is a direct field assignment, so retainedViewModel must be visible to this class from
    // the same package and cannot be private.
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectResourceProvider(ConfidenceStopSensorView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
