/*
 * Keeps the A1c widget setting in user preferences under the SHOW_HBA1C_IN_GRAPH key. Reads go
 * straight to preferences, and the Flow is built from saves of that same key.
 */
package com.meldalio.logbook.common.user.userprofile

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved

class DefaultA1CWidgetSettingStore(
    private val userPreferences: UserPreferences,
) : A1cWidgetSettingStore {

    override var enabled: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH)
        set(value) {
            // Saving right after setting persists the value at once. enabledFlow is built on saves
            // of this key.
            userPreferences.setValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH, value)
            userPreferences.save()
        }

    /**
     * Built once from onKeySaved for the same key the setter writes and saves.
     */
    override val enabledFlow = userPreferences
        .onKeySaved<Boolean>(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH)
}
