/*
 * Picks which zone detector the statistics use, depending on whether AGP is enabled.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.agpcolors.AGPHyperHypoCountZoneDetector
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase

class HyperHypoCountZoneDetectorFactory(
    private val isAgpEnabled: IsAgpEnabledUseCase,
    private val agpHyperHypoCountZoneDetector: AGPHyperHypoCountZoneDetector,
    private val defaultHyperHypoCountZoneDetector: DefaultHyperHypoCountZoneDetector
) {

    /**
     * The flag is checked on each call. A caller that keeps the returned detector will not see
     * later changes to the flag.
     */
    fun create(): HyperHypoCountZoneDetector {
        return if (isAgpEnabled()) {
            agpHyperHypoCountZoneDetector
        } else {
            defaultHyperHypoCountZoneDetector
        }
    }
}
