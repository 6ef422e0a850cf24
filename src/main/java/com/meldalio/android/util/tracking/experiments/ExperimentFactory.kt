/*
 * Builds the list of experiments to run, including each one only when its feature flag is enabled
 * in the user settings. Every read of getExperiments asks the providers again. Obtaining an
 * experiment runs its constructor, which settles and stores its variant.
 */
package com.meldalio.android.util.tracking.experiments

import com.meldalio.android.domain.user.UserSettings

import java.util.ArrayList

import javax.inject.Provider

class ExperimentFactory(
    private val userSettings: UserSettings,
    private val accuChekOrderingCardExperimentProvider: Provider<AccuChekOrderingCardExperiment>,
    private val accuChekPairingCardExperiment: Provider<AccuChekPairingCardPresentationThresholdExperiment>,
    private val accuChekPairingCardAppearanceExperiment: Provider<AccuChekPairingCardAppearanceExperiment>
) {

    val getExperiments: List<Experiment<*>>
        get() {
            // The order is ordering card, presentation threshold, then appearance; the list is
            // empty when no flag is on.
            val result = ArrayList<Experiment<*>>()

            if (userSettings.isFeatureEnabled("F_LOGBOOK_ABTEST_ACCUCHEK_ORDERING_CARD")) {
                result.add(accuChekOrderingCardExperimentProvider.get())
            }

            if (userSettings.isFeatureEnabled("F_LOGBOOK_ABTEST_ACCUCHEK_PAIRING_CARD_PRESENTATION_THRESHOLD")) {
                result.add(accuChekPairingCardExperiment.get())
            }

            if (userSettings.isFeatureEnabled("F_LOGBOOK_ABTEST_ACCUCHEK_PAIRING_CARD_APPEARANCE")) {
                result.add(accuChekPairingCardAppearanceExperiment.get())
            }

            return result
        }

}
