/*
 * Reports whether the unified home screen is used as a tracking property, through registerProperty
 * inherited from BaseTrack.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.monitoring.track.BaseTrack

object UnifiedHomeScreenTrack : BaseTrack() {

    private const val UNIFIED_HOMESCREEN_PROPERTY_KEY = "unifiedHomescreen"
    private const val UNIFIED_HOMESCREEN_PROPERTY_VALUE_USED = "true"
    private const val UNIFIED_HOMESCREEN_PROPERTY_VALUE_NOT_USED = "false"

    fun setUnifiedHomescreenProperty(isUsed: Boolean) {
        // The flag is sent as the string "true" or "false" under the key unifiedHomescreen.
        registerProperty(
            UNIFIED_HOMESCREEN_PROPERTY_KEY,
            if (isUsed) UNIFIED_HOMESCREEN_PROPERTY_VALUE_USED
            else UNIFIED_HOMESCREEN_PROPERTY_VALUE_NOT_USED,
        )
    }
}
