/*
 * Supplies ExperimentFactory to Dagger by calling ExperimentsModule.providesExperimentFactory. On
 * each get() it resolves UserSettings at once but passes the three experiment providers through
 * untouched. The experiments are therefore built only when ExperimentFactory calls those
 * providers, and each such call may build a new one. Nothing here caches the result, so every
 * get() also creates a new ExperimentFactory.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.track.experiments.AccuChekOrderingCardExperiment;
import com.meldalio.android.track.experiments.AccuChekPairingCardPresentationThresholdExperiment;
import com.meldalio.android.track.experiments.ExperimentFactory;
import com.meldalio.android.track.experiments.UsBundleTeaserCardExperiment;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsModule_ProvidesExperimentFactoryFactory implements Factory<ExperimentFactory> {
  private final ExperimentsModule module;

  /**
   * Resolved on every get(), so the factory receives whatever UserSettings this provider returns
   * at that time.
   */
  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Passed on as a Provider and never resolved in this class, as are the two experiment providers
   * below.
   */
  private final Provider<AccuChekOrderingCardExperiment> accuChekOrderingCardExperimentProvider;

  private final Provider<AccuChekPairingCardPresentationThresholdExperiment> accuChekPairingCardExperimentProvider;

  private final Provider<UsBundleTeaserCardExperiment> teaserCardExperimentProvider;

  public ExperimentsModule_ProvidesExperimentFactoryFactory(ExperimentsModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<AccuChekOrderingCardExperiment> accuChekOrderingCardExperimentProvider,
      Provider<AccuChekPairingCardPresentationThresholdExperiment> accuChekPairingCardExperimentProvider,
      Provider<UsBundleTeaserCardExperiment> teaserCardExperimentProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.accuChekOrderingCardExperimentProvider = accuChekOrderingCardExperimentProvider;
    this.accuChekPairingCardExperimentProvider = accuChekPairingCardExperimentProvider;
    this.teaserCardExperimentProvider = teaserCardExperimentProvider;
  }

  @Override
  public ExperimentFactory get() {
    // Only userSettingsProvider.get() runs here. The experiment providers are forwarded as
    // objects, so an experiment that is never used is never built, and building this factory costs
    // one UserSettings lookup.
    return providesExperimentFactory(module, userSettingsProvider.get(), accuChekOrderingCardExperimentProvider, accuChekPairingCardExperimentProvider, teaserCardExperimentProvider);
  }

  public static ExperimentsModule_ProvidesExperimentFactoryFactory create(ExperimentsModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<AccuChekOrderingCardExperiment> accuChekOrderingCardExperimentProvider,
      Provider<AccuChekPairingCardPresentationThresholdExperiment> accuChekPairingCardExperimentProvider,
      Provider<UsBundleTeaserCardExperiment> teaserCardExperimentProvider) {
    return new ExperimentsModule_ProvidesExperimentFactoryFactory(module, userSettingsProvider, accuChekOrderingCardExperimentProvider, accuChekPairingCardExperimentProvider, teaserCardExperimentProvider);
  }

  /**
   * Mixes one resolved value with three providers, matching the module method's parameters. A null
   * result throws a NullPointerException.
   */
  public static ExperimentFactory providesExperimentFactory(ExperimentsModule instance,
      UserSettings userSettings,
      Provider<AccuChekOrderingCardExperiment> accuChekOrderingCardExperimentProvider,
      Provider<AccuChekPairingCardPresentationThresholdExperiment> accuChekPairingCardExperimentProvider,
      Provider<UsBundleTeaserCardExperiment> teaserCardExperimentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentFactory(userSettings, accuChekOrderingCardExperimentProvider, accuChekPairingCardExperimentProvider, teaserCardExperimentProvider));
  }
}
