/*
 * Supplies an IntentProvider straight from AppModule.providesIntentProvider, with no dependencies
 * beyond the module itself.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.util.IntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesIntentProviderFactory implements Factory<IntentProvider> {
  private final AppModule module;

  public AppModule_ProvidesIntentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentProvider get() {
    return providesIntentProvider(module);
  }

  public static AppModule_ProvidesIntentProviderFactory create(AppModule module) {
    return new AppModule_ProvidesIntentProviderFactory(module);
  }

  public static IntentProvider providesIntentProvider(AppModule instance) {
    // The module method runs on each get(), and Dagger's check turns a null return into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIntentProvider());
  }
}
