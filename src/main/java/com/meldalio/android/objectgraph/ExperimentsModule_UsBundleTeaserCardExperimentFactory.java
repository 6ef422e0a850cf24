/*
 * Supplies UsBundleTeaserCardExperiment to Dagger. Each get() resolves SharedPreferences and
 * passes them to ExperimentsModule.usBundleTeaserCardExperiment, which constructs a new experiment
 * object on every call.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.track.experiments.UsBundleTeaserCardExperiment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsModule_UsBundleTeaserCardExperimentFactory implements Factory<UsBundleTeaserCardExperiment> {
  private final ExperimentsModule module;

  /**
   * The field type carries no qualifier, yet the module method expects the preferences named
   * "experiments". The provider wired in here must supply that instance.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExperimentsModule_UsBundleTeaserCardExperimentFactory(ExperimentsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UsBundleTeaserCardExperiment get() {
    // The preferences are looked up on each call rather than at construction.
    return usBundleTeaserCardExperiment(module, sharedPreferencesProvider.get());
  }

  public static ExperimentsModule_UsBundleTeaserCardExperimentFactory create(
      ExperimentsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExperimentsModule_UsBundleTeaserCardExperimentFactory(module, sharedPreferencesProvider);
  }

  public static UsBundleTeaserCardExperiment usBundleTeaserCardExperiment(ExperimentsModule instance,
      SharedPreferences sharedPreferences) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.usBundleTeaserCardExperiment(sharedPreferences));
  }
}
