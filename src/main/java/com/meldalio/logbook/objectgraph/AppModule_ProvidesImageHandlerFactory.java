/*
 * Supplies an ImageHandler by calling AppModule.providesImageHandler on the held module, which
 * takes no other dependencies.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.camera.ImageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesImageHandlerFactory implements Factory<ImageHandler> {
  private final AppModule module;

  public AppModule_ProvidesImageHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageHandler get() {
    return providesImageHandler(module);
  }

  public static AppModule_ProvidesImageHandlerFactory create(AppModule module) {
    return new AppModule_ProvidesImageHandlerFactory(module);
  }

  public static ImageHandler providesImageHandler(AppModule instance) {
    // Every get() calls the module again, and a null result throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesImageHandler());
  }
}
