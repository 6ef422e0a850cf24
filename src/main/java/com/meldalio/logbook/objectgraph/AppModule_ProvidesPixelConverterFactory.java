/*
 * Creates a PixelConverter from the Context supplied by contextProvider through
 * AppModule.providesPixelConverter.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPixelConverterFactory implements Factory<PixelConverter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPixelConverterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PixelConverter get() {
    // Context resolution is deferred to each get() call, and the module is called again every
    // time, with no caching in this class.
    return providesPixelConverter(module, contextProvider.get());
  }

  public static AppModule_ProvidesPixelConverterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPixelConverterFactory(module, contextProvider);
  }

  /**
   * Callers holding a Context can use this static method directly and still get the null check on
   * the module's result.
   */
  public static PixelConverter providesPixelConverter(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesPixelConverter(context));
  }
}
