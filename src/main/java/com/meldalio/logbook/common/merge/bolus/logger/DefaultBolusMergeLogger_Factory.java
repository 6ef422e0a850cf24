/*
 * Builds a DefaultBolusMergeLogger over a StorageProvider, resolving the provider each time get
 * runs and passing it to the constructor through newInstance.
 */
package com.meldalio.logbook.common.merge.bolus.logger;

import com.meldalio.logbook.common.io.StorageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBolusMergeLogger_Factory implements Factory<DefaultBolusMergeLogger> {
  private final Provider<StorageProvider> storageProvider;

  public DefaultBolusMergeLogger_Factory(Provider<StorageProvider> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DefaultBolusMergeLogger get() {
    // The provider's result goes to the constructor as it is; this path has no
    // checkNotNullFromProvides step.
    return newInstance(storageProvider.get());
  }

  public static DefaultBolusMergeLogger_Factory create(Provider<StorageProvider> storageProvider) {
    return new DefaultBolusMergeLogger_Factory(storageProvider);
  }

  public static DefaultBolusMergeLogger newInstance(StorageProvider storageProvider) {
    return new DefaultBolusMergeLogger(storageProvider);
  }
}
