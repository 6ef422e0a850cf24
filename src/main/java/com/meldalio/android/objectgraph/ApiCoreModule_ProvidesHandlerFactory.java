/*
 * Supplies the android.os.Handler that ApiCoreModule builds from a Context. On every get() the
 * Context is resolved through its provider and passed to the static providesHandler.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesHandlerFactory implements Factory<Handler> {
  private final ApiCoreModule module;

  private final Provider<Context> contextProvider;

  public ApiCoreModule_ProvidesHandlerFactory(ApiCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Handler get() {
    return providesHandler(module, contextProvider.get());
  }

  public static ApiCoreModule_ProvidesHandlerFactory create(ApiCoreModule module,
      Provider<Context> contextProvider) {
    return new ApiCoreModule_ProvidesHandlerFactory(module, contextProvider);
  }

  public static Handler providesHandler(ApiCoreModule instance, Context context) {
    // Rejects a null Handler from the module with a NullPointerException. Since get() calls the
    // module each time, whether callers share one Handler depends on the module method or on how
    // the binding is scoped.
    return Preconditions.checkNotNullFromProvides(instance.providesHandler(context));
  }
}
