/*
 * Holds one preference key/value pair and folds a collection of them into a map.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import com.fasterxml.jackson.annotation.JsonIgnore

data class UserPreference(
    var key: UserPreferenceKey? = null,
    var value: Any? = null,
) {

    companion object {
        /**
         * Uses associate, so with duplicate keys the later pair's value wins, and a null key is
         * kept as a null map key.
         */
        @JvmStatic
        @JsonIgnore
        fun toMap(userPreferences: Iterable<UserPreference>): Map<UserPreferenceKey?, Any?> = userPreferences.associate { it.key to it.value }
    }
}
