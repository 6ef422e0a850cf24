/*
 * Builds MSCardComparable objects that all read the card first-seen times stored in user
 * preferences, and records a card type's first-seen time. The map is read from preferences again
 * on each access, so a comparable created after setCardFirstSeenTime sees the new entry, and a
 * missing preference yields an empty map.
 */
package com.meldalio.logbook.gridview.cards

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.time.core.CurrentTimeProvider

import javax.inject.Inject

open class MSCardViewModel @Inject constructor(
    val userPreferences: UserPreferences,
    val currentTimeProvider: CurrentTimeProvider
) {

    @Suppress("UNCHECKED_CAST")
    private val cardsFirstSeenMap: Map<String, Long>
        get() = userPreferences.getValue(UserPreferenceKey.CARDS_FIRST_SEEN) as Map<String, Long>? ?: mapOf()

    fun createMSCardComparable(
        type: String,
        priority: Int,
        minimumPriority: Int,
        urgency: Int
    ) = MSCardComparable(type, priority, minimumPriority, urgency, cardsFirstSeenMap, currentTimeProvider)

    fun setCardFirstSeenTime(type: String, firstSeen: Long) {
        // Only the first time stored for a type is kept, so later calls with another time leave
        // the earlier entry unchanged.
        if (!cardsFirstSeenMap.containsKey(type)) {
            userPreferences.setValue(UserPreferenceKey.CARDS_FIRST_SEEN, cardsFirstSeenMap + (type to firstSeen))
            userPreferences.hasUnsynchronizedChanges = false
            userPreferences.save()
        }
    }
}
