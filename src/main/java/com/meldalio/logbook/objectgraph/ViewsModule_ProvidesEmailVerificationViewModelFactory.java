/*
 * Creates EmailVerificationViewModel objects from ViewsModule for Dagger. The factory keeps the
 * module and five Providers: the login service, resources, connectivity state, Rx schedulers and
 * coroutine dispatchers. Each get() resolves all five, then calls the static
 * providesEmailVerificationViewModel, which forwards them to the module and rejects a null return.
 * Nothing is cached between calls, so every get() reaches the module method again.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.net.MeldaLioLoginService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.intro.emailverification.EmailVerificationViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesEmailVerificationViewModelFactory implements Factory<EmailVerificationViewModel> {
  private final ViewsModule module;

  private final Provider<MeldaLioLoginService> meldaLioLoginServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the Providers without resolving them, so no dependency is requested until get() is
   * first called; create() builds the same object.
   */
  public ViewsModule_ProvidesEmailVerificationViewModelFactory(
      ViewsModule module,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.meldaLioLoginServiceProvider = meldaLioLoginServiceProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // Each Provider is called once per get(), in parameter order: login service, resources,
    // connectivity, schedulers, dispatchers.
    return providesEmailVerificationViewModel(module, meldaLioLoginServiceProvider.get(), resourceProvider.get(), connectivityStateProvider.get(), schedulerProvider.get(), dispatcherProvider.get());
  }

  public static ViewsModule_ProvidesEmailVerificationViewModelFactory create(ViewsModule module,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ViewsModule_ProvidesEmailVerificationViewModelFactory(module, meldaLioLoginServiceProvider, resourceProvider, connectivityStateProvider, schedulerProvider, dispatcherProvider);
  }

  /**
   * Can be called directly with ready instances, which skips the Providers. The result passes
   * through checkNotNullFromProvides, which throws NullPointerException if the module yields null.
   */
  public static EmailVerificationViewModel providesEmailVerificationViewModel(ViewsModule instance,
      MeldaLioLoginService meldaLioLoginService, ResourceProvider resourceProvider,
      ConnectivityStateProvider connectivityStateProvider, SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmailVerificationViewModel(meldaLioLoginService, resourceProvider, connectivityStateProvider, schedulerProvider, dispatcherProvider));
  }
}
