/*
 * Supplies ApiCoreModule's ApiVersionWrapper as a Dagger Factory. get() and the static
 * providesApiVersionWrapper both lead to the module's method, and create() is a plain shortcut to
 * the constructor.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.util.ApiVersionWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesApiVersionWrapperFactory implements Factory<ApiVersionWrapper> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesApiVersionWrapperFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public ApiVersionWrapper get() {
    return providesApiVersionWrapper(module);
  }

  public static ApiCoreModule_ProvidesApiVersionWrapperFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesApiVersionWrapperFactory(module);
  }

  public static ApiVersionWrapper providesApiVersionWrapper(ApiCoreModule instance) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the code that receives the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesApiVersionWrapper());
  }
}
