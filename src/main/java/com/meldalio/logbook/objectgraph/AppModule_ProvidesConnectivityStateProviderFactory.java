/*
 * Supplies a ConnectivityStateProvider for Dagger by resolving an Android Context and passing it
 * to AppModule.providesConnectivityStateProvider, returning its non-null result.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityStateProviderFactory implements Factory<ConnectivityStateProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConnectivityStateProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStateProvider get() {
    // The Context is fetched from its provider on each call. The Context binding, not this
    // factory, decides which Context arrives.
    return providesConnectivityStateProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesConnectivityStateProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesConnectivityStateProviderFactory(module, contextProvider);
  }

  public static ConnectivityStateProvider providesConnectivityStateProvider(AppModule module,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesConnectivityStateProvider(context));
  }
}
