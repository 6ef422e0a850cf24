/*
 * Builds RecentlyUsedFeaturesStore objects for Dagger from an Android Context provider. create
 * stores the provider, and get reads it on each call and passes the Context to newInstance, which
 * calls the store's one-argument constructor.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyUsedFeaturesStore_Factory implements Factory<RecentlyUsedFeaturesStore> {
  private final Provider<Context> contextProvider;

  private RecentlyUsedFeaturesStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentlyUsedFeaturesStore get() {
    // This factory keeps no instance between calls, so every get returns a new store.
    return newInstance(contextProvider.get());
  }

  public static RecentlyUsedFeaturesStore_Factory create(Provider<Context> contextProvider) {
    return new RecentlyUsedFeaturesStore_Factory(contextProvider);
  }

  public static RecentlyUsedFeaturesStore newInstance(Context context) {
    return new RecentlyUsedFeaturesStore(context);
  }
}
