/*
 * Builds SignUpViewModel instances from ViewsModule for Dagger. The factory holds the module and
 * Providers for Rx schedulers, coroutine dispatchers and an anonymous consent HTTP service. get()
 * resolves these three and passes them through the static providesSignUpViewModel, which calls the
 * module and throws NullPointerException if it returns null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.consent.AnonymousConsentHttpService;
import com.meldalio.logbook.intro.SignUpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesSignUpViewModelFactory implements Factory<SignUpViewModel> {
  private final ViewsModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnonymousConsentHttpService> anonymousConsentHttpServiceProvider;

  /**
   * Keeps the Providers unresolved, so the consent service, schedulers and dispatchers are not
   * requested until get() runs.
   */
  public ViewsModule_ProvidesSignUpViewModelFactory(ViewsModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnonymousConsentHttpService> anonymousConsentHttpServiceProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.anonymousConsentHttpServiceProvider = anonymousConsentHttpServiceProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Each call asks every Provider again and calls the module again. Whether the same service
    // instances come back depends on those Providers, not on this factory.
    return providesSignUpViewModel(module, schedulerProvider.get(), dispatcherProvider.get(), anonymousConsentHttpServiceProvider.get());
  }

  public static ViewsModule_ProvidesSignUpViewModelFactory create(ViewsModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnonymousConsentHttpService> anonymousConsentHttpServiceProvider) {
    return new ViewsModule_ProvidesSignUpViewModelFactory(module, schedulerProvider, dispatcherProvider, anonymousConsentHttpServiceProvider);
  }

  public static SignUpViewModel providesSignUpViewModel(ViewsModule instance,
      SchedulerProvider schedulerProvider, DispatcherProvider dispatcherProvider,
      AnonymousConsentHttpService anonymousConsentHttpService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpViewModel(schedulerProvider, dispatcherProvider, anonymousConsentHttpService));
  }
}
