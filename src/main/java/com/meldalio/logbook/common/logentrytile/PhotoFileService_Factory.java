/*
 * Builds PhotoFileService objects by resolving a FileService and a BackendStore from their
 * providers and passing them to the constructor in that order. Each get() call returns a new
 * instance. The static create and newInstance methods offer two paths: wrap providers in a
 * factory, or construct the service directly from values already in hand.
 */
package com.meldalio.logbook.common.logentrytile;

import com.meldalio.logbook.common.io.android.FileService;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoFileService_Factory implements Factory<PhotoFileService> {
  /**
   * This field is held as a provider, not a value. get() asks it for a FileService on every call,
   * so any sharing comes from how that provider is scoped.
   */
  private final Provider<FileService> fileServiceProvider;

  private final Provider<BackendStore> backendStoreProvider;

  public PhotoFileService_Factory(Provider<FileService> fileServiceProvider,
      Provider<BackendStore> backendStoreProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.backendStoreProvider = backendStoreProvider;
  }

  @Override
  public PhotoFileService get() {
    return newInstance(fileServiceProvider.get(), backendStoreProvider.get());
  }

  public static PhotoFileService_Factory create(Provider<FileService> fileServiceProvider,
      Provider<BackendStore> backendStoreProvider) {
    return new PhotoFileService_Factory(fileServiceProvider, backendStoreProvider);
  }

  public static PhotoFileService newInstance(FileService fileService,
      BackendStore backendStore) {
    return new PhotoFileService(fileService, backendStore);
  }
}
