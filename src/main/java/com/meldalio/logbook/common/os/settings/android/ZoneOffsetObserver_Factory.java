/*
 * Produces ZoneOffsetObserver objects from an IoCoroutineScope and an Application held as Dagger
 * providers; unlike the other observer factories here it takes a scope rather than a
 * DispatcherProvider, and the scope comes first.
 */
package com.meldalio.logbook.common.os.settings.android;

import android.app.Application;

import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZoneOffsetObserver_Factory implements Factory {
  private final Provider scopeProvider;

  private final Provider applicationProvider;

  private ZoneOffsetObserver_Factory(Provider scopeProvider,
      Provider applicationProvider) {
    this.scopeProvider = scopeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZoneOffsetObserver get() {
    // Both providers are queried anew on each get(), scope first, so every call constructs a
    // separate observer.
    return newInstance((IoCoroutineScope) scopeProvider.get(),
        (Application) applicationProvider.get());
  }

  public static ZoneOffsetObserver_Factory create(Provider scopeProvider,
      Provider applicationProvider) {
    return new ZoneOffsetObserver_Factory(scopeProvider, applicationProvider);
  }

  public static ZoneOffsetObserver newInstance(IoCoroutineScope scope, Application application) {
    return new ZoneOffsetObserver(scope, application);
  }
}
