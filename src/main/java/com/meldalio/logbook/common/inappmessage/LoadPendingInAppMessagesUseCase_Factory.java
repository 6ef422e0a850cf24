/*
 * Lets Dagger build LoadPendingInAppMessagesUseCase from a dispatcher provider, the in-app message
 * HTTP service and an enabled-feature provider. create() is the only way to make the factory, and
 * it stores the three Providers. They are read only when get() runs, which forwards their values
 * through newInstance to the constructor.
 */
package com.meldalio.logbook.common.inappmessage;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadPendingInAppMessagesUseCase_Factory implements Factory<LoadPendingInAppMessagesUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider;

  /**
   * This field has no Provider suffix in its name, yet it holds a Provider of
   * EnabledFeatureProvider and not the feature provider itself; call get() on it to obtain one.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private LoadPendingInAppMessagesUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.inAppMessageHttpServiceProvider = inAppMessageHttpServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LoadPendingInAppMessagesUseCase get() {
    // Each call resolves all three providers in order and returns a new use case.
    return newInstance(dispatcherProvider.get(), inAppMessageHttpServiceProvider.get(), enabledFeatureProvider.get());
  }

  public static LoadPendingInAppMessagesUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new LoadPendingInAppMessagesUseCase_Factory(dispatcherProvider, inAppMessageHttpServiceProvider, enabledFeatureProvider);
  }

  public static LoadPendingInAppMessagesUseCase newInstance(DispatcherProvider dispatcherProvider,
      InAppMessageHttpService inAppMessageHttpService,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new LoadPendingInAppMessagesUseCase(dispatcherProvider, inAppMessageHttpService, enabledFeatureProvider);
  }
}
