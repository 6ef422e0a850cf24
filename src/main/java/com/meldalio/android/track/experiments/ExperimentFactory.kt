/*
 * Builds the experiment list from feature flags. Each experiment is obtained from its Provider
 * only when its flag is enabled in user settings, so with a disabled flag its constructor,
 * including the variant draw and the saved choice, never runs. The list order follows the order of
 * the checks.
 */
package com.meldalio.android.track.experiments

import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import javax.inject.Provider

class ExperimentFactory(
    private val userSettings: UserSettings,
    private val accuChekOrderingCardExperimentProvider: Provider<AccuChekOrderingCardExperiment>,
    private val accuChekPairingCardExperiment: Provider<AccuChekPairingCardPresentationThresholdExperiment>,
    private val usBundleTeaserExperiment: Provider<UsBundleTeaserCardExperiment>
) {

    fun getExperiments(): List<Experiment<*>> {
        val experiments = ArrayList<Experiment<*>>()
        if (userSettings.isFeatureEnabled("F_LOGBOOK_ABTEST_ACCUCHEK_ORDERING_CARD")) {
            // get() constructs the experiment, whose init immediately selects the variant and, on
            // a first run, saves it.
            experiments.add(accuChekOrderingCardExperimentProvider.get())
        }
        if (userSettings.isFeatureEnabled("F_LOGBOOK_ABTEST_ACCUCHEK_PAIRING_CARD_PRESENTATION_THRESHOLD")) {
            experiments.add(accuChekPairingCardExperiment.get())
        }
        if (userSettings.isFeatureEnabled("F_LOGBOOK_BUNDLE_US_TEASER_CARD")) {
            experiments.add(usBundleTeaserExperiment.get())
        }
        return experiments
    }
}
