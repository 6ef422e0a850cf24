/*
 * Fills the injectable fields of a ConfidenceOverviewView after the view has been created.
 * injectMembers reads three providers and sets the flow cache through
 * FlowFragment_MembersInjector. It then sets the retained view model and CGM ground control fields
 * through this class's static methods, which can also set each field on its own.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfidenceOverviewView_MembersInjector implements MembersInjector<ConfidenceOverviewView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<ConfidenceOverviewViewModel>> retainedViewModelProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private ConfidenceOverviewView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ConfidenceOverviewViewModel>> retainedViewModelProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  public static MembersInjector<ConfidenceOverviewView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ConfidenceOverviewViewModel>> retainedViewModelProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new ConfidenceOverviewView_MembersInjector(flowCacheProvider, retainedViewModelProvider, cgmGroundControlProvider);
  }

  /**
   * The flow cache is set first, through FlowFragment_MembersInjector rather than a local method,
   * and the two view-specific fields follow. The providers are read again on each call, so
   * injecting the same view twice replaces the earlier values.
   */
  @Override
  public void injectMembers(ConfidenceOverviewView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectCgmGroundControl(instance, cgmGroundControlProvider.get());
  }

  /**
   * Assigns the field directly, so cgmGroundControl must not be private to the view. A null
   * argument is not checked and is simply stored.
   */
  public static void injectCgmGroundControl(ConfidenceOverviewView instance,
      CgmGroundControl cgmGroundControl) {
    instance.cgmGroundControl = cgmGroundControl;
  }

  public static void injectRetainedViewModel(ConfidenceOverviewView instance,
      RetainedViewModel<ConfidenceOverviewViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
