/*
 * Supplies AndroidAppShareInfoProvider to Dagger from seven providers covering an Android Context,
 * resources, coroutine dispatchers, image loading, file URIs, storage and image saving. The
 * constructor and create only store the providers. get resolves each one in parameter order and
 * forwards the results to newInstance, which calls the AndroidAppShareInfoProvider constructor.
 * Nothing is cached here, so each get yields a separately constructed instance.
 */
package com.meldalio.logbook.common.sharing.appshare;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.io.android.ImageSaver;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAppShareInfoProvider_Factory implements Factory<AndroidAppShareInfoProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<FileUriProvider> fileUriProvider;

  private final Provider<StorageProvider> storageProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  /**
   * No provider is invoked while the factory is built, so the Context and storage dependencies
   * need not be available until the first get.
   */
  public AndroidAppShareInfoProvider_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<FileUriProvider> fileUriProvider, Provider<StorageProvider> storageProvider,
      Provider<ImageSaver> imageSaverProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fileUriProvider = fileUriProvider;
    this.storageProvider = storageProvider;
    this.imageSaverProvider = imageSaverProvider;
  }

  @Override
  public AndroidAppShareInfoProvider get() {
    // All seven providers are called on every get, including the Context provider, so each
    // instance receives the context bound at the time of that call.
    return newInstance(contextProvider.get(), resourceProvider.get(), dispatcherProvider.get(), imageLoaderProvider.get(), fileUriProvider.get(), storageProvider.get(), imageSaverProvider.get());
  }

  public static AndroidAppShareInfoProvider_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<FileUriProvider> fileUriProvider, Provider<StorageProvider> storageProvider,
      Provider<ImageSaver> imageSaverProvider) {
    return new AndroidAppShareInfoProvider_Factory(contextProvider, resourceProvider, dispatcherProvider, imageLoaderProvider, fileUriProvider, storageProvider, imageSaverProvider);
  }

  /**
   * A direct construction path for callers that already hold the dependencies. The parameter types
   * are all distinct, so swapped arguments fail to compile rather than misrouting a dependency.
   */
  public static AndroidAppShareInfoProvider newInstance(Context context,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      AnonymousImageLoader imageLoader, FileUriProvider fileUriProvider,
      StorageProvider storageProvider, ImageSaver imageSaver) {
    return new AndroidAppShareInfoProvider(context, resourceProvider, dispatcherProvider, imageLoader, fileUriProvider, storageProvider, imageSaver);
  }
}
