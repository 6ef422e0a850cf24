/*
 * Dagger factory that builds GoogleFitApiConnector from an Android Context and a
 * DispatcherProvider. get pulls one of each from the stored providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.googlefit.core;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitApiConnector_Factory implements Factory<GoogleFitApiConnector> {
  /**
   * Which Context the connector receives, application or otherwise, is decided by the binding
   * behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GoogleFitApiConnector_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleFitApiConnector get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static GoogleFitApiConnector_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GoogleFitApiConnector_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Static path for building a connector from a context and dispatcher provider already in hand.
   */
  public static GoogleFitApiConnector newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new GoogleFitApiConnector(context, dispatcherProvider);
  }
}
