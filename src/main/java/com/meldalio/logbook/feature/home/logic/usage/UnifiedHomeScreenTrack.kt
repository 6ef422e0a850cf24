/*
 * Reports whether the unified home screen is used as a tracking property.
 */
package com.meldalio.logbook.feature.home.logic.usage

import com.meldalio.monitoring.track.BaseTrack

internal object UnifiedHomeScreenTrack : BaseTrack() {

    private const val UNIFIED_HOMESCREEN_PROPERTY_KEY = "unifiedHomescreen"
    private const val UNIFIED_HOMESCREEN_PROPERTY_VALUE_USED = "true"
    private const val UNIFIED_HOMESCREEN_PROPERTY_VALUE_NOT_USED = "false"

    fun setUnifiedHomescreenProperty(isUsed: Boolean) {
        // The boolean is sent as the string "true" or "false" under the unifiedHomescreen key, so
        // isUsed = false still registers a value.
        registerProperty(
            UNIFIED_HOMESCREEN_PROPERTY_KEY,
            if (isUsed) UNIFIED_HOMESCREEN_PROPERTY_VALUE_USED
                else UNIFIED_HOMESCREEN_PROPERTY_VALUE_NOT_USED
        )
    }
}
