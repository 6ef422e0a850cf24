/*
 * Builds BillingClientWrapper objects for Dagger: get pulls a Context and a DispatcherProvider
 * from the two stored providers and hands them to newInstance, which calls the constructor. create
 * wraps a pair of providers in a new factory, while newInstance lets callers that already hold
 * both values skip the providers.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientWrapper_Factory implements Factory<BillingClientWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillingClientWrapper_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillingClientWrapper get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // their scopes, not on this factory.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static BillingClientWrapper_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillingClientWrapper_Factory(contextProvider, dispatcherProvider);
  }

  public static BillingClientWrapper newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new BillingClientWrapper(context, dispatcherProvider);
  }
}
