/*
 * Injects a GoogleFitConnectionView. injectMembers first sets the flow cache through
 * FlowFragment's injector, then sets the view's own retainedViewModel field. Both values come from
 * providers that are read once per call.
 */
package com.meldalio.logbook.features.google.fit.connectionflow;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GoogleFitConnectionView_MembersInjector implements MembersInjector<GoogleFitConnectionView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<GoogleFitConnectionViewModel>> retainedViewModelProvider;

  public GoogleFitConnectionView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<GoogleFitConnectionViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<GoogleFitConnectionView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<GoogleFitConnectionViewModel>> retainedViewModelProvider) {
    return new GoogleFitConnectionView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  @Override
  public void injectMembers(GoogleFitConnectionView instance) {
    // Delegates to FlowFragment's injector so the flowCache field is written by the same code used
    // for that type; this requires GoogleFitConnectionView to be accepted where that injector
    // expects its instance.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  @InjectedFieldSignature("com.meldalio.logbook.features.google.fit.connectionflow.GoogleFitConnectionView.retainedViewModel")
  public static void injectRetainedViewModel(GoogleFitConnectionView instance,
      RetainedViewModel<GoogleFitConnectionViewModel> retainedViewModel) {
    // Stores the RetainedViewModel wrapper, not a GoogleFitConnectionViewModel itself.
    instance.retainedViewModel = retainedViewModel;
  }
}
