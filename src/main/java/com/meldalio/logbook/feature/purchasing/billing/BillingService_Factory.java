/*
 * Builds BillingService objects from an Android Context and a coroutine dispatcher provider. Both
 * are held as providers in final fields. get() resolves them on each call and hands them to
 * newInstance.
 */
package com.meldalio.logbook.feature.purchasing.billing;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingService_Factory implements Factory<BillingService> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillingService_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillingService get() {
    // The Context is requested before the dispatcher provider; which Context arrives depends on
    // the binding behind contextProvider.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static BillingService_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillingService_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Constructs the service directly from ready values, bypassing injection providers.
   */
  public static BillingService newInstance(Context context, DispatcherProvider dispatcherProvider) {
    return new BillingService(context, dispatcherProvider);
  }
}
