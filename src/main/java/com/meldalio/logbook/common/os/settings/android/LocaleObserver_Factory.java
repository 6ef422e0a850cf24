/*
 * Creates LocaleObserver objects from an Application and a DispatcherProvider supplied through
 * Dagger providers; get() resolves both on every call and delegates to newInstance, so each call
 * yields a new observer.
 */
package com.meldalio.logbook.common.os.settings.android;

import android.app.Application;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocaleObserver_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider dispatcherProvider;

  private LocaleObserver_Factory(Provider applicationProvider,
      Provider dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocaleObserver get() {
    return newInstance((Application) applicationProvider.get(),
        (DispatcherProvider) dispatcherProvider.get());
  }

  public static LocaleObserver_Factory create(Provider applicationProvider,
      Provider dispatcherProvider) {
    return new LocaleObserver_Factory(applicationProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, letting callers build an observer without going through
   * the providers; both arguments reach the constructor unchanged and in the same order.
   */
  public static LocaleObserver newInstance(Application application,
      DispatcherProvider dispatcherProvider) {
    return new LocaleObserver(application, dispatcherProvider);
  }
}
