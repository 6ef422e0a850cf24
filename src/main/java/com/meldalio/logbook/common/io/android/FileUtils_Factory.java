package com.meldalio.logbook.common.io.android;

import com.meldalio.logbook.common.io.StorageProvider;

import zt.d_2;
import zt.g_2;

public final class FileUtils_Factory implements d_2 {
  private final g_2 storageProvider;

  private FileUtils_Factory(g_2 storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FileUtils get() {
    // The value is cast to the StorageProvider interface, not AndroidStorageProvider, so any
    // implementation passed to create() is accepted.
    return newInstance((StorageProvider) storageProvider.get());
  }

  public static FileUtils_Factory create(g_2 storageProvider) {
    return new FileUtils_Factory(storageProvider);
  }

  public static FileUtils newInstance(StorageProvider storageProvider) {
    return new FileUtils(storageProvider);
  }
}
