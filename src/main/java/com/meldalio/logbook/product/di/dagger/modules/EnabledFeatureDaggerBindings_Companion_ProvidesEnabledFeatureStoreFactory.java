/*
 * Supplies an EnabledFeatureStore by passing a Context and a SharedPreferences instance to the
 * companion's providesEnabledFeatureStore. The constructor and create only keep the two providers,
 * and nothing is looked up until get runs. Each get takes a value from both providers, context
 * first, and calls the companion method again. Nothing is cached between calls.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnabledFeatureDaggerBindings_Companion_ProvidesEnabledFeatureStoreFactory implements Factory<EnabledFeatureStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> oldSharedPreferencesProvider;

  public EnabledFeatureDaggerBindings_Companion_ProvidesEnabledFeatureStoreFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> oldSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.oldSharedPreferencesProvider = oldSharedPreferencesProvider;
  }

  @Override
  public EnabledFeatureStore get() {
    return providesEnabledFeatureStore(contextProvider.get(), oldSharedPreferencesProvider.get());
  }

  public static EnabledFeatureDaggerBindings_Companion_ProvidesEnabledFeatureStoreFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> oldSharedPreferencesProvider) {
    return new EnabledFeatureDaggerBindings_Companion_ProvidesEnabledFeatureStoreFactory(contextProvider, oldSharedPreferencesProvider);
  }

  public static EnabledFeatureStore providesEnabledFeatureStore(Context context,
      SharedPreferences oldSharedPreferences) {
    // checkNotNullFromProvides turns a null return from the companion method into a
    // NullPointerException here, so null never reaches the callers of this factory.
    return Preconditions.checkNotNullFromProvides(EnabledFeatureDaggerBindings.Companion.providesEnabledFeatureStore(context, oldSharedPreferences));
  }
}
