/*
 * Creates a new ComposeMessageViewModel on each get() call, passing it the outbound coach service,
 * the coroutine dispatcher provider and the Rx scheduler provider. Each of the three Providers is
 * read once per call.
 */
package com.meldalio.logbook.coach;

import com.meldalio.android.coaching.ProOutboundCoachService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeMessageViewModel_Factory implements Factory<ComposeMessageViewModel> {
  private final Provider<ProOutboundCoachService> proOutboundCoachServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ComposeMessageViewModel_Factory(
      Provider<ProOutboundCoachService> proOutboundCoachServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.proOutboundCoachServiceProvider = proOutboundCoachServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ComposeMessageViewModel get() {
    // Arguments are read in the order the view model's constructor takes them. Nothing is cached,
    // so every call builds a fresh object.
    return newInstance(proOutboundCoachServiceProvider.get(), dispatcherProvider.get(), schedulerProvider.get());
  }

  public static ComposeMessageViewModel_Factory create(
      Provider<ProOutboundCoachService> proOutboundCoachServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ComposeMessageViewModel_Factory(proOutboundCoachServiceProvider, dispatcherProvider, schedulerProvider);
  }

  /**
   * Takes resolved values instead of Providers, so it can build the view model directly without a
   * dependency graph.
   */
  public static ComposeMessageViewModel newInstance(ProOutboundCoachService proOutboundCoachService,
      DispatcherProvider dispatcherProvider, SchedulerProvider schedulerProvider) {
    return new ComposeMessageViewModel(proOutboundCoachService, dispatcherProvider, schedulerProvider);
  }
}
