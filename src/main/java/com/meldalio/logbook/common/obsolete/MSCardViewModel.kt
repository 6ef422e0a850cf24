/*
 * Records when each card type was first seen, stored in UserPreferences under CARDS_FIRST_SEEN,
 * and passes that map with the time provider into each MSCardComparable it builds. A type's
 * first-seen entry is written once and saved at once.
 */
package com.meldalio.logbook.common.obsolete

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
open class MSCardViewModel @Inject constructor(
    val userPreferences: UserPreferences,
    val currentTimeProvider: CurrentTimeProvider
) {

    /**
     * A missing preference reads as an empty map, so callers never get null.
     */
    private fun getCardsFirstSeenMap(): Map<String, Long> =
        userPreferences.getValue(UserPreferenceKey.CARDS_FIRST_SEEN) ?: mapOf()

    fun createMSCardComparable(type: String, priority: Int, minimumPriority: Int) = MSCardComparable(
        type,
        priority,
        minimumPriority,
        getCardsFirstSeenMap(),
        currentTimeProvider
    )

    fun trySetCardFirstSeenTime(type: String, firstSeen: Long) {
        // An existing entry is never overwritten, so the earliest recorded time stays.
        if (getCardsFirstSeenMap().containsKey(type)) {
            return
        }
        //We should not trigger an unsynchronized-change just because
        //we "remembered" the first-seen time.
        val hasUnsynchronizedChanges = userPreferences.hasUnsynchronizedChanges
        userPreferences.setValue(
            UserPreferenceKey.CARDS_FIRST_SEEN,
            getCardsFirstSeenMap() + (type to firstSeen)
        )
        // Restoring the flag between setValue and save leaves it as it was before this write.
        userPreferences.hasUnsynchronizedChanges = hasUnsynchronizedChanges
        userPreferences.save()
    }

}
