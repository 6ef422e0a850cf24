/*
 * Creates DefaultUnsynchronizedLogEntriesCountProvider objects for Dagger around their one
 * DataService dependency: get resolves it from the provider and newInstance passes it to the
 * constructor, while create builds the factory from a provider.
 */
package com.meldalio.logbook.more;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.android.database.DataService;

public final class DefaultUnsynchronizedLogEntriesCountProvider_Factory implements Factory<DefaultUnsynchronizedLogEntriesCountProvider> {
  private final Provider<DataService> dataServiceProvider;

  public DefaultUnsynchronizedLogEntriesCountProvider_Factory(
      Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public DefaultUnsynchronizedLogEntriesCountProvider get() {
    // No instance is cached here, so each get call yields a new count provider built around
    // whatever DataService the provider returns.
    return newInstance(dataServiceProvider.get());
  }

  public static DefaultUnsynchronizedLogEntriesCountProvider_Factory create(
      Provider<DataService> dataServiceProvider) {
    return new DefaultUnsynchronizedLogEntriesCountProvider_Factory(dataServiceProvider);
  }

  public static DefaultUnsynchronizedLogEntriesCountProvider newInstance(
      DataService dataService) {
    return new DefaultUnsynchronizedLogEntriesCountProvider(dataService);
  }
}
