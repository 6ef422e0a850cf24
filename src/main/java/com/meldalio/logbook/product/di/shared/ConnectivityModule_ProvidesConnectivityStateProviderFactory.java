/*
 * Supplies a ConnectivityStateProvider to Dagger. The provider is built by ConnectivityModule from
 * an Android Context and a DefaultCoroutineScope. On each get(), the factory resolves both
 * dependencies from their providers, context first. It passes them to the static
 * providesConnectivityStateProvider, which null-checks the result. No value is stored between
 * calls.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvidesConnectivityStateProviderFactory implements Factory<ConnectivityStateProvider> {
  private final ConnectivityModule module;

  /**
   * Provides the Android Context given to the module; it is queried on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Provides the DefaultCoroutineScope the state provider is created with; it is queried after the
   * context.
   */
  private final Provider<DefaultCoroutineScope> coroutineScopeProvider;

  private ConnectivityModule_ProvidesConnectivityStateProviderFactory(ConnectivityModule module,
      Provider<Context> contextProvider, Provider<DefaultCoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ConnectivityStateProvider get() {
    // Java's left-to-right argument evaluation fixes the order: context, scope, module. If either
    // provider throws, the module method does not run.
    return providesConnectivityStateProvider(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static ConnectivityModule_ProvidesConnectivityStateProviderFactory create(ConnectivityModule module,
      Provider<Context> contextProvider, Provider<DefaultCoroutineScope> coroutineScopeProvider) {
    // Each call builds a new factory; the constructor is private.
    return new ConnectivityModule_ProvidesConnectivityStateProviderFactory(module, contextProvider, coroutineScopeProvider);
  }

  /**
   * Calls {@link ConnectivityModule#providesConnectivityStateProvider(Context, DefaultCoroutineScope)} and checks the result for null.
   */
  public static ConnectivityStateProvider providesConnectivityStateProvider(
      ConnectivityModule instance, Context context, DefaultCoroutineScope coroutineScope) {
    ConnectivityStateProvider provider = instance.providesConnectivityStateProvider(context, coroutineScope);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
