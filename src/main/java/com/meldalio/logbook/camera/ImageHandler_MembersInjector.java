/*
 * Sets the context, image saver and file service fields on an existing ImageHandler. Each of the
 * three stored Providers is read once per injectMembers call, and its value is written straight
 * into the handler's field through the static inject methods.
 */
package com.meldalio.logbook.camera;

import android.app.Application;

import com.meldalio.logbook.common.io.android.FileService;
import com.meldalio.logbook.common.io.android.ImageSaver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageHandler_MembersInjector implements MembersInjector<ImageHandler> {
  private final Provider<Application> contextProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  private final Provider<FileService> fileServiceProvider;

  public ImageHandler_MembersInjector(Provider<Application> contextProvider,
      Provider<ImageSaver> imageSaverProvider, Provider<FileService> fileServiceProvider) {
    this.contextProvider = contextProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<ImageHandler> create(Provider<Application> contextProvider,
      Provider<ImageSaver> imageSaverProvider, Provider<FileService> fileServiceProvider) {
    return new ImageHandler_MembersInjector(contextProvider, imageSaverProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(ImageHandler instance) {
    // The field named context receives the Application itself, so what the handler holds is the
    // app-wide context and is not tied to any screen.
    injectContext(instance, contextProvider.get());
    injectImageSaver(instance, imageSaverProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectContext(ImageHandler instance, Application context) {
    instance.context = context;
  }

  public static void injectImageSaver(ImageHandler instance, ImageSaver imageSaver) {
    instance.imageSaver = imageSaver;
  }

  public static void injectFileService(ImageHandler instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
