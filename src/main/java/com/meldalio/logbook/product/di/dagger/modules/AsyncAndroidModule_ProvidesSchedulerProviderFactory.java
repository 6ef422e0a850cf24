/*
 * Supplies the SchedulerProvider taken from a held AsyncAndroidModule and needs no further
 * dependencies. get() delegates to the static providesSchedulerProvider, which calls the module's
 * method and throws a NullPointerException if that returns null; nothing is cached, so each call
 * reaches the module again.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncAndroidModule_ProvidesSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AsyncAndroidModule module;

  public AsyncAndroidModule_ProvidesSchedulerProviderFactory(AsyncAndroidModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providesSchedulerProvider(module);
  }

  public static AsyncAndroidModule_ProvidesSchedulerProviderFactory create(
      AsyncAndroidModule module) {
    return new AsyncAndroidModule_ProvidesSchedulerProviderFactory(module);
  }

  public static SchedulerProvider providesSchedulerProvider(AsyncAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulerProvider());
  }
}
