/*
 * Supplies PublicKeyUploadService to Dagger. get() fetches a dispatcher provider and a key upload
 * HTTP service from the stored providers and passes them to newInstance, so each call produces a
 * new service.
 */
package com.meldalio.logbook.key;

import com.meldalio.android.net.KeyUploadHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicKeyUploadService_Factory implements Factory<PublicKeyUploadService> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<KeyUploadHttpService> keyUploadServiceProvider;

  /**
   * The dispatcher comes first here, and newInstance and the service constructor keep that same
   * order.
   */
  public PublicKeyUploadService_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<KeyUploadHttpService> keyUploadServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.keyUploadServiceProvider = keyUploadServiceProvider;
  }

  @Override
  public PublicKeyUploadService get() {
    return newInstance(dispatcherProvider.get(), keyUploadServiceProvider.get());
  }

  public static PublicKeyUploadService_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<KeyUploadHttpService> keyUploadServiceProvider) {
    return new PublicKeyUploadService_Factory(dispatcherProvider, keyUploadServiceProvider);
  }

  /**
   * Takes values that are already resolved and bypasses both providers.
   */
  public static PublicKeyUploadService newInstance(DispatcherProvider dispatcherProvider,
      KeyUploadHttpService keyUploadService) {
    return new PublicKeyUploadService(dispatcherProvider, keyUploadService);
  }
}
