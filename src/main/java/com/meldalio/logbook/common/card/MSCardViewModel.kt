/*
 * Records when each card type was first seen in user preferences and builds MSCardComparable
 * instances that decay card priority from those times. Both methods read the first-seen map from
 * preferences on each call.
 */
package com.meldalio.logbook.common.card

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.time.core.CurrentTimeProvider

import javax.inject.Inject

open class MSCardViewModel @Inject constructor(
    val userPreferences: UserPreferences,
    val currentTimeProvider: CurrentTimeProvider,
) {
    private fun getCardsFirstSeenMap(): Map<String, Long> {
        val cardsFirstSeenMap: Map<String, Long>? =
            userPreferences.getValue(UserPreferenceKey.CARDS_FIRST_SEEN)
        // With no stored map, every card is treated as first seen zero days ago.
        return cardsFirstSeenMap ?: emptyMap()
    }

    fun createMSCardComparable(
        type: String,
        priority: Int,
        minimumPriority: Int,
    ) = MSCardComparable(
        type,
        priority,
        minimumPriority,
        getCardsFirstSeenMap(),
        currentTimeProvider
    )

    /**
     * Record the given time as the time the card was seen for the first time
     * (only if it does not already exist)
     */
    fun trySetCardFirstSeenTime(type: String, firstSeen: Long) {
        // An existing time is never overwritten, so the earliest first-seen value is kept.
        if (type !in getCardsFirstSeenMap()) {
            // The unsynchronized-changes flag is saved and restored around setValue, so this write
            // leaves the flag as it was.
            val hasUnsynchronizedChanges = userPreferences.hasUnsynchronizedChanges
            userPreferences.setValue(
                UserPreferenceKey.CARDS_FIRST_SEEN,
                getCardsFirstSeenMap() + (type to firstSeen)
            )
            userPreferences.hasUnsynchronizedChanges = hasUnsynchronizedChanges
            userPreferences.save()
        }
    }
}
