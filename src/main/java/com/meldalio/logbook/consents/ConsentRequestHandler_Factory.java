/*
 * Produces ConsentRequestHandler objects for Dagger by pairing a UIConsentItemsService with a
 * coroutine DispatcherProvider. get() reads both stored providers on every call, so each result is
 * a separate handler built by newInstance. create() and newInstance() are static entry points for
 * wiring code.
 */
package com.meldalio.logbook.consents;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.consents.ui.uiconsents.UIConsentItemsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentRequestHandler_Factory implements Factory<ConsentRequestHandler> {
  private final Provider<UIConsentItemsService> uiConsentServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ConsentRequestHandler_Factory(Provider<UIConsentItemsService> uiConsentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.uiConsentServiceProvider = uiConsentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConsentRequestHandler get() {
    // The service provider is read before the dispatcher provider, matching the handler
    // constructor's parameter order.
    return newInstance(uiConsentServiceProvider.get(), dispatcherProvider.get());
  }

  public static ConsentRequestHandler_Factory create(
      Provider<UIConsentItemsService> uiConsentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ConsentRequestHandler_Factory(uiConsentServiceProvider, dispatcherProvider);
  }

  public static ConsentRequestHandler newInstance(UIConsentItemsService uiConsentService,
      DispatcherProvider dispatcherProvider) {
    return new ConsentRequestHandler(uiConsentService, dispatcherProvider);
  }
}
