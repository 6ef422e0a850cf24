/*
 * Builds FileUtils from a StorageProvider fetched from the held provider at each get(); create()
 * only captures the provider, so nothing is resolved until get() is first called.
 */
package com.meldalio.logbook.common.io.android;

import com.meldalio.logbook.common.io.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileUtils_Factory implements Factory {
  private final Provider storageProvider;

  private FileUtils_Factory(Provider storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FileUtils get() {
    return newInstance((StorageProvider) storageProvider.get());
  }

  public static FileUtils_Factory create(Provider storageProvider) {
    return new FileUtils_Factory(storageProvider);
  }

  public static FileUtils newInstance(StorageProvider storageProvider) {
    return new FileUtils(storageProvider);
  }
}
