/*
 * Builds an ImageHandler from the application, a dispatcher provider, a file service and an image
 * saver. get() pulls one value from each stored provider and passes them to newInstance.
 * newInstance calls the ImageHandler constructor with the same four arguments in the same order.
 */
package com.meldalio.logbook.camera;

import android.app.Application;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.io.android.FileService;
import com.meldalio.logbook.common.io.android.ImageSaver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageHandler_Factory implements Factory<ImageHandler> {
  private final Provider<Application> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  public ImageHandler_Factory(Provider<Application> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<FileService> fileServiceProvider,
      Provider<ImageSaver> imageSaverProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.imageSaverProvider = imageSaverProvider;
  }

  /**
   * Every call constructs a new ImageHandler, and this factory keeps no instance of its own. Any
   * sharing of one instance comes from scoping applied around the factory.
   */
  @Override
  public ImageHandler get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get(), fileServiceProvider.get(), imageSaverProvider.get());
  }

  public static ImageHandler_Factory create(Provider<Application> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<FileService> fileServiceProvider,
      Provider<ImageSaver> imageSaverProvider) {
    return new ImageHandler_Factory(contextProvider, dispatcherProvider, fileServiceProvider, imageSaverProvider);
  }

  /**
   * Usable without providers when all four dependencies are already in hand.
   */
  public static ImageHandler newInstance(Application context, DispatcherProvider dispatcherProvider,
      FileService fileService, ImageSaver imageSaver) {
    return new ImageHandler(context, dispatcherProvider, fileService, imageSaver);
  }
}
