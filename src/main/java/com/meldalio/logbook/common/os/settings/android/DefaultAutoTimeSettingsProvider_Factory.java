/*
 * Builds DefaultAutoTimeSettingsProvider instances from two Dagger providers, a ContentResolver
 * and a DispatcherProvider. The constructor is private, so create() is the way to obtain the
 * factory. Each get() resolves both providers again and passes them through newInstance, which
 * calls the constructor directly.
 */
package com.meldalio.logbook.common.os.settings.android;

import android.content.ContentResolver;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAutoTimeSettingsProvider_Factory implements Factory {
  private final Provider contentResolverProvider;

  private final Provider dispatcherProvider;

  private DefaultAutoTimeSettingsProvider_Factory(
      Provider contentResolverProvider,
      Provider dispatcherProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultAutoTimeSettingsProvider get() {
    // Java evaluates arguments left to right, so the content resolver is fetched before the
    // dispatcher; a provider yielding the wrong type fails its cast here.
    return newInstance((ContentResolver) contentResolverProvider.get(),
        (DispatcherProvider) dispatcherProvider.get());
  }

  public static DefaultAutoTimeSettingsProvider_Factory create(
      Provider contentResolverProvider,
      Provider dispatcherProvider) {
    return new DefaultAutoTimeSettingsProvider_Factory(contentResolverProvider, dispatcherProvider);
  }

  public static DefaultAutoTimeSettingsProvider newInstance(ContentResolver contentResolver,
      DispatcherProvider dispatcherProvider) {
    return new DefaultAutoTimeSettingsProvider(contentResolver, dispatcherProvider);
  }
}
