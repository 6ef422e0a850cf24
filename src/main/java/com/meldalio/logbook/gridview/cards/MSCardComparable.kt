package com.meldalio.logbook.gridview.cards

import com.meldalio.time.core.CurrentTimeProvider

/**
 * Orders cards by effective score: priority plus urgency, each lowered per whole day since this
 * card type was first seen. A higher score compares greater.
 */
class MSCardComparable(
    val type: String,
    val priority: Int,
    var minimumPriority: Int,
    val urgency: Int,
    private val cardsFirstSeen: Map<String, Long>,
    private val currentTimeProvider: CurrentTimeProvider
) : Comparable<MSCardComparable> {

    override fun compareTo(other: MSCardComparable): Int {
        return with(this) {
            // Both sides read days from this instance's cardsFirstSeen and clock, so results are
            // consistent only when the compared cards share them.
            val currentTimeDifferenceFromFirstSeenInDays: Int = getTimeDifferenceFromFirstSeenInDays(this)
            val otherTimeDifferenceFromFirstSeenInDays: Int = getTimeDifferenceFromFirstSeenInDays(other)
            val currentPriorityToCompare = currentPriority(this, currentTimeDifferenceFromFirstSeenInDays) + currentUrgency(this, currentTimeDifferenceFromFirstSeenInDays)
            val currentPriorityToCompareOther = currentPriority(other, otherTimeDifferenceFromFirstSeenInDays) + currentUrgency(other, otherTimeDifferenceFromFirstSeenInDays)
            currentPriorityToCompare.compareTo(currentPriorityToCompareOther)
        }
    }

    private fun currentPriority(comparable: MSCardComparable, timeDifferenceFromFirstSeenInDays: Int): Int {
        var currentPriority = comparable.priority
        if (timeDifferenceFromFirstSeenInDays >= 1 && currentPriority > comparable.minimumPriority) {
            // If this card was first seen at least a day ago && its current priority is larger than its minimum priority,
            // its priority is reduced for every day that has gone by since it was first seen,
            // but never below its minimum priority
            currentPriority -= timeDifferenceFromFirstSeenInDays * DAILY_PRIORITY_REDUCE_FACTOR
            // Priority never drops below minimumPriority: priority 50, minimum 30, 3 days gives 50
            // - 30 = 20, raised to 30.
            currentPriority = currentPriority.coerceAtLeast(comparable.minimumPriority)
        }
        return currentPriority
    }

    private fun currentUrgency(comparable: MSCardComparable, timeDifferenceFromFirstSeenInDays: Int): Int {
        var currentUrgency = comparable.urgency
        // Urgency has no floor: urgency 500 after 1 day becomes -500, pulling the total below
        // priority alone.
        if (timeDifferenceFromFirstSeenInDays >= 1 && currentUrgency > 0) {
            // If this card has an urgency score larger than 0 and was first seen at least a day ago, its urgency is
            // reduced for every day that has gone by since it was first seen
            currentUrgency -= (DAILY_URGENCY_REDUCE_FACTOR * timeDifferenceFromFirstSeenInDays)
        }
        return currentUrgency
    }

    private fun getTimeDifferenceFromFirstSeenInDays(comparable: MSCardComparable): Int {
        val cardFirstSeen = cardsFirstSeen[comparable.type]
        return if (cardFirstSeen != null) {
            // Integer division truncates: 47 hours counts as 1 day. A first-seen time in the
            // future gives a negative count, which skips both reductions.
            val currentMillis = currentTimeProvider.clock.millis()
            (currentMillis - (cardFirstSeen)).div(DAY_IN_MILLIS).toInt()
        } else {
            // Types never recorded as seen keep full priority and urgency.
            0
        }
    }

    companion object {
        private const val DAY_IN_MILLIS = 1000 * 60 * 60 * 24

        const val DAILY_PRIORITY_REDUCE_FACTOR = 10

        const val DAILY_URGENCY_REDUCE_FACTOR = 1000
    }
}
