/*
 * Declares how Dagger builds the experiments layer. One ExperimentsContainer per component wraps
 * an ExperimentFactory, which receives UserSettings plus lazy providers for three card
 * experiments. Each experiment is built over the SharedPreferences bound under the name
 * "experiments", so all three share that store.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.track.experiments.AccuChekOrderingCardExperiment;
import com.meldalio.android.track.experiments.AccuChekPairingCardPresentationThresholdExperiment;
import com.meldalio.android.track.experiments.ExperimentFactory;
import com.meldalio.android.track.experiments.ExperimentsContainer;
import com.meldalio.android.track.experiments.UsBundleTeaserCardExperiment;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

@dagger.Module
public class ExperimentsModule {
    
    /**
     * Scoped as a singleton, so the container is created once. The ExperimentFactory it was built
     * with is then shared by every site that injects the container.
     */
    @Provides @Singleton protected ExperimentsContainer providesExperimentContainer(ExperimentFactory experimentFactory) {
        return new ExperimentsContainer(experimentFactory);
    }
    
    /**
     * Unscoped: each request builds a new ExperimentFactory, though the container keeps the one it
     * received. The experiments arrive as Providers, so none is constructed until the factory asks
     * for it.
     */
    @Provides protected ExperimentFactory providesExperimentFactory(UserSettings userSettings, Provider<AccuChekOrderingCardExperiment> accuChekOrderingCardExperimentProvider, 
                                                                    Provider<AccuChekPairingCardPresentationThresholdExperiment> accuChekPairingCardExperimentProvider,
                                                                    Provider<UsBundleTeaserCardExperiment> teaserCardExperimentProvider) {
        return new ExperimentFactory(userSettings, accuChekOrderingCardExperimentProvider, accuChekPairingCardExperimentProvider, teaserCardExperimentProvider);
    }

    /**
     * Unscoped, like the two methods below. Each Provider.get() call from ExperimentFactory
     * therefore builds a new experiment object over the same preferences.
     */
    @Provides protected AccuChekOrderingCardExperiment providesAccuChekOrderingCardExperiment(@Named("experiments") SharedPreferences experimentPreferences) {
        return new AccuChekOrderingCardExperiment(experimentPreferences);
    }

    @Provides protected AccuChekPairingCardPresentationThresholdExperiment accuChekPairingCardPostponingExperiment(@Named("experiments") SharedPreferences experimentPreferences){
        return new AccuChekPairingCardPresentationThresholdExperiment(experimentPreferences);
    }

    @Provides protected UsBundleTeaserCardExperiment usBundleTeaserCardExperiment(@Named("experiments") SharedPreferences experimentPreferences) {
        return new UsBundleTeaserCardExperiment(experimentPreferences);
    }
}
