package com.meldalio.logbook.common.inappmessage;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.inappmessage.network.InAppMessageHttpService;

import zt.d_2;
import zt.g_2;

/**
 * Holds three dependency sources, fixed at creation because the fields are final; create() builds
 * a new factory rather than sharing one.
 */
public final class LoadPendingInAppMessagesUseCase_Factory implements d_2<LoadPendingInAppMessagesUseCase> {
  private final g_2<DispatcherProvider> dispatcherProvider;

  private final g_2<InAppMessageHttpService> inAppMessageHttpServiceProvider;

  private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

  private LoadPendingInAppMessagesUseCase_Factory(
      g_2<DispatcherProvider> dispatcherProvider,
      g_2<InAppMessageHttpService> inAppMessageHttpServiceProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.inAppMessageHttpServiceProvider = inAppMessageHttpServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LoadPendingInAppMessagesUseCase get() {
    // Sources are queried on every call, so each get() returns a new use case.
    return newInstance(dispatcherProvider.get(), inAppMessageHttpServiceProvider.get(), enabledFeatureProvider.get());
  }

  public static LoadPendingInAppMessagesUseCase_Factory create(
      g_2<DispatcherProvider> dispatcherProvider,
      g_2<InAppMessageHttpService> inAppMessageHttpServiceProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider) {
    return new LoadPendingInAppMessagesUseCase_Factory(dispatcherProvider, inAppMessageHttpServiceProvider, enabledFeatureProvider);
  }

  /**
   * Lets a caller pass dispatcher, HTTP service and feature provider directly; nothing here checks
   * them for null.
   */
  public static LoadPendingInAppMessagesUseCase newInstance(DispatcherProvider dispatcherProvider,
      InAppMessageHttpService inAppMessageHttpService,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new LoadPendingInAppMessagesUseCase(dispatcherProvider, inAppMessageHttpService, enabledFeatureProvider);
  }
}
