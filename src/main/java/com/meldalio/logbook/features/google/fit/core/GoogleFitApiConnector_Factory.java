/*
 * Builds GoogleFitApiConnector objects from a Context and a DispatcherProvider. get() builds one
 * from the two stored providers, newInstance builds one from values the caller already has, and
 * create is a static form of the constructor.
 */
package com.meldalio.logbook.features.google.fit.core;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitApiConnector_Factory implements Factory<GoogleFitApiConnector> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GoogleFitApiConnector_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleFitApiConnector get() {
    // Each call asks both providers for a value, context first, and builds a new connector, so two
    // calls give two separate connectors.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static GoogleFitApiConnector_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GoogleFitApiConnector_Factory(contextProvider, dispatcherProvider);
  }

  public static GoogleFitApiConnector newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new GoogleFitApiConnector(context, dispatcherProvider);
  }
}
