/*
 * Makes the core module's dispatcher provider available through Dagger's Factory interface. With
 * no inputs, get calls the static helper, which asks the module each time and rejects a null
 * value.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreAndroidModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final CoreAndroidModule module;

  private CoreAndroidModule_ProvidesDispatcherProviderFactory(CoreAndroidModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // No instance is stored, so repeated calls return whatever the module method produces per
    // call.
    return providesDispatcherProvider(module);
  }

  public static CoreAndroidModule_ProvidesDispatcherProviderFactory create(
      CoreAndroidModule module) {
    return new CoreAndroidModule_ProvidesDispatcherProviderFactory(module);
  }

  public static DispatcherProvider providesDispatcherProvider(CoreAndroidModule instance) {
    DispatcherProvider provider = instance.providesDispatcherProvider();
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
