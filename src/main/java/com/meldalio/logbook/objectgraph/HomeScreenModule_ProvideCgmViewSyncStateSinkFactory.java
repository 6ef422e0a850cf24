/*
 * Works as the writing-side counterpart of the receiver factory. It resolves the mediator, routes
 * it through provideCgmViewSyncStateSink to expose it as a sink, and null-checks the module's
 * return value.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateMediator;
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideCgmViewSyncStateSinkFactory implements Factory<CgmPastViewSyncStateSink> {
  private final HomeScreenModule module;

  private final Provider<CgmPastViewSyncStateMediator> cgmPastViewSyncMediatorProvider;

  public HomeScreenModule_ProvideCgmViewSyncStateSinkFactory(HomeScreenModule module,
      Provider<CgmPastViewSyncStateMediator> cgmPastViewSyncMediatorProvider) {
    this.module = module;
    this.cgmPastViewSyncMediatorProvider = cgmPastViewSyncMediatorProvider;
  }

  @Override
  public CgmPastViewSyncStateSink get() {
    // Each get() asks the mediator provider again; writes reach readers only when both bindings
    // received the same mediator instance.
    return provideCgmViewSyncStateSink(module, cgmPastViewSyncMediatorProvider.get());
  }

  public static HomeScreenModule_ProvideCgmViewSyncStateSinkFactory create(HomeScreenModule module,
      Provider<CgmPastViewSyncStateMediator> cgmPastViewSyncMediatorProvider) {
    return new HomeScreenModule_ProvideCgmViewSyncStateSinkFactory(module, cgmPastViewSyncMediatorProvider);
  }

  public static CgmPastViewSyncStateSink provideCgmViewSyncStateSink(HomeScreenModule instance,
      CgmPastViewSyncStateMediator cgmPastViewSyncMediator) {
    // Throws NullPointerException if the mediator passed in is null, since the module returns its
    // argument as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCgmViewSyncStateSink(cgmPastViewSyncMediator));
  }
}
