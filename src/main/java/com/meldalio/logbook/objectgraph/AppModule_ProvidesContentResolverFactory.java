/*
 * Supplies an Android ContentResolver for Dagger by passing a resolved Context to
 * AppModule.providesContentResolver and rejecting a null result.
 */
package com.meldalio.logbook.objectgraph;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesContentResolverFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // Resolves the Context on every call before delegating. The factory keeps no result between
    // calls.
    return providesContentResolver(module, contextProvider.get());
  }

  public static AppModule_ProvidesContentResolverFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver providesContentResolver(AppModule module, Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesContentResolver(context));
  }
}
