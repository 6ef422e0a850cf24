/*
 * Hands out the past-view sync state provider. It resolves the mediator and passes it through the
 * home-screen module's provideCgmViewSyncStateReceiver, which returns it typed as the provider
 * interface. The static helper null-checks the result, so a null mediator surfaces as a
 * NullPointerException here.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateMediator;
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideCgmViewSyncStateReceiverFactory implements Factory<CgmPastViewSyncStateProvider> {
  private final HomeScreenModule module;

  private final Provider<CgmPastViewSyncStateMediator> cgmPastViewSyncMediatorProvider;

  public HomeScreenModule_ProvideCgmViewSyncStateReceiverFactory(HomeScreenModule module,
      Provider<CgmPastViewSyncStateMediator> cgmPastViewSyncMediatorProvider) {
    this.module = module;
    this.cgmPastViewSyncMediatorProvider = cgmPastViewSyncMediatorProvider;
  }

  @Override
  public CgmPastViewSyncStateProvider get() {
    // The mediator is resolved on every call, so sharing it with the sink binding relies on the
    // mediator's own scoping.
    return provideCgmViewSyncStateReceiver(module, cgmPastViewSyncMediatorProvider.get());
  }

  public static HomeScreenModule_ProvideCgmViewSyncStateReceiverFactory create(
      HomeScreenModule module,
      Provider<CgmPastViewSyncStateMediator> cgmPastViewSyncMediatorProvider) {
    return new HomeScreenModule_ProvideCgmViewSyncStateReceiverFactory(module, cgmPastViewSyncMediatorProvider);
  }

  public static CgmPastViewSyncStateProvider provideCgmViewSyncStateReceiver(
      HomeScreenModule instance, CgmPastViewSyncStateMediator cgmPastViewSyncMediator) {
    // Static form for when a mediator is already at hand; it adds only the null check around the
    // module call.
    return Preconditions.checkNotNullFromProvides(instance.provideCgmViewSyncStateReceiver(cgmPastViewSyncMediator));
  }
}
