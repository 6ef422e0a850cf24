/*
 * Updates CGM patterns only when the therapy configuration is CGM; the public form reads the
 * provider's current value, while the internal form takes one supplied by a caller such as a flow
 * collector.
 */
package com.meldalio.logbook.common.cgm.pattern

import com.meldalio.cgm.feature.pattern.api.PatternFeature
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

class UpdatePatternsWhenTherapyIsCgmUseCase(
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val patternFeature: PatternFeature
) {

    suspend operator fun invoke() {
        invoke(therapyConfigurationProvider.therapyConfiguration.value)
    }

    /**
     * Any configuration other than CGM returns without doing anything.
     */
    internal suspend operator fun invoke(therapyConfiguration: TherapyConfiguration) {
        if (therapyConfiguration == TherapyConfiguration.CGM) {
            patternFeature.updatePatterns()
        }
    }
}
