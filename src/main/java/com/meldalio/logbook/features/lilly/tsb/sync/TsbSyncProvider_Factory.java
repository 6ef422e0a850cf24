/*
 * Creates TsbSyncProvider from an Android Context and a UI coroutine scope. get resolves both
 * providers each time and delegates to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.features.lilly.tsb.sync;

import android.content.Context;

import com.meldalio.async.coroutine.UiCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsbSyncProvider_Factory implements Factory<TsbSyncProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  public TsbSyncProvider_Factory(Provider<Context> contextProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  @Override
  public TsbSyncProvider get() {
    // Nothing is cached here, so the Context and scope given to each new TsbSyncProvider are
    // whatever the bound providers return at that call.
    return newInstance(contextProvider.get(), uiCoroutineScopeProvider.get());
  }

  public static TsbSyncProvider_Factory create(Provider<Context> contextProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    return new TsbSyncProvider_Factory(contextProvider, uiCoroutineScopeProvider);
  }

  public static TsbSyncProvider newInstance(Context context, UiCoroutineScope uiCoroutineScope) {
    return new TsbSyncProvider(context, uiCoroutineScope);
  }
}
