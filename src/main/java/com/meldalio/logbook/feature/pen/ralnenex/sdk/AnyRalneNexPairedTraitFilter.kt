package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

/**
 * A filter that matches every device trait.
 */
object AnyRalneNexPairedTraitFilter : (DeviceTrait) -> Boolean {
    /**
     * The trait is never inspected, so no trait is ever rejected.
     */
    override fun invoke(trait: DeviceTrait): Boolean {
        return true
    }
}
