/*
 * Creates ProvideAppShareInfoUseCase objects for Dagger from seven dependencies: an Android
 * Context, a ResourceProvider, a coroutine DispatcherProvider, an AnonymousImageLoader, a
 * FileUriProvider, a StorageProvider and an ImageSaver. The factory keeps one Provider per
 * dependency. get() resolves all seven in constructor order and passes them to newInstance, which
 * makes the one constructor call. Because resolution happens inside get(), each call builds a
 * fresh use case with values obtained at that moment.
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

public final class ProvideAppShareInfoUseCase_Factory implements Factory<ProvideAppShareInfoUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<FileUriProvider> fileUriProvider;

  private final Provider<StorageProvider> storageProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  /**
   * The seven parameters are stored unchanged and in the same order as the use case's constructor.
   * No provider is called here, so creating the factory does not resolve any dependency.
   */
  public ProvideAppShareInfoUseCase_Factory(Provider<Context> contextProvider,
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
  public ProvideAppShareInfoUseCase get() {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // imageSaverProvider last. A failure in any provider stops the chain before the use case is
    // constructed.
    return newInstance(contextProvider.get(), resourceProvider.get(), dispatcherProvider.get(), imageLoaderProvider.get(), fileUriProvider.get(), storageProvider.get(), imageSaverProvider.get());
  }

  public static ProvideAppShareInfoUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<FileUriProvider> fileUriProvider, Provider<StorageProvider> storageProvider,
      Provider<ImageSaver> imageSaverProvider) {
    return new ProvideAppShareInfoUseCase_Factory(contextProvider, resourceProvider, dispatcherProvider, imageLoaderProvider, fileUriProvider, storageProvider, imageSaverProvider);
  }

  public static ProvideAppShareInfoUseCase newInstance(Context context,
      ResourceProvider resourceProvider, DispatcherProvider dispatcher,
      AnonymousImageLoader imageLoader, FileUriProvider fileUriProvider,
      StorageProvider storage, ImageSaver imageSaver) {
    return new ProvideAppShareInfoUseCase(context, resourceProvider, dispatcher, imageLoader, fileUriProvider, storage, imageSaver);
  }
}
