/*
 * Creates DefaultAutoTimeSettingsProvider objects from an Android ContentResolver and a coroutine
 * DispatcherProvider. Both are resolved from their providers each time get() is called and passed
 * to the constructor through newInstance. Every get() yields a new settings provider, so any
 * sharing must come from the scoping of the injected providers or of the binding that uses this
 * factory.
 */
package com.meldalio.logbook.common.os.settings;

import android.content.ContentResolver;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAutoTimeSettingsProvider_Factory implements Factory<DefaultAutoTimeSettingsProvider> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DefaultAutoTimeSettingsProvider_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultAutoTimeSettingsProvider get() {
    // Both dependencies are obtained from their providers here, at call time, and are never cached
    // in the factory. The ContentResolver is resolved before the DispatcherProvider.
    return newInstance(contentResolverProvider.get(), dispatcherProvider.get());
  }

  public static DefaultAutoTimeSettingsProvider_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultAutoTimeSettingsProvider_Factory(contentResolverProvider, dispatcherProvider);
  }

  public static DefaultAutoTimeSettingsProvider newInstance(ContentResolver contentResolver,
      DispatcherProvider dispatcherProvider) {
    return new DefaultAutoTimeSettingsProvider(contentResolver, dispatcherProvider);
  }
}
