/*
 * Picks the hyper/hypo counter: the AGP one when AGP is enabled, else the default.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.agpcolors.AgpHyperHypoCounter
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase

class HyperHypoCounterFactory(
    private val isAgpEnabled: IsAgpEnabledUseCase,
    private val defaultHyperHypoCounter: DefaultHyperHypoCounter,
    private val agpHyperHypoCounter: AgpHyperHypoCounter,
) {

    /**
     * The flag is checked on each call, so call this again to pick up a change.
     */
    fun create(): HyperHypoCounter {
        return when {
            isAgpEnabled() -> agpHyperHypoCounter
            else -> defaultHyperHypoCounter
        }
    }
}
