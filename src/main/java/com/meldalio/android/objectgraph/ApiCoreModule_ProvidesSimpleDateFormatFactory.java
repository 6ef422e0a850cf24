package com.meldalio.android.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

/**
 * Each get() asks the module again. SimpleDateFormat carries mutable state, so whether callers may
 * share one depends on what the module returns.
 */
public final class ApiCoreModule_ProvidesSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesSimpleDateFormatFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    return providesSimpleDateFormat(module);
  }

  public static ApiCoreModule_ProvidesSimpleDateFormatFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesSimpleDateFormatFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException here.
   */
  public static SimpleDateFormat providesSimpleDateFormat(ApiCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleDateFormat());
  }
}
