package com.meldalio.logbook.common.card

import com.meldalio.time.core.CurrentTimeProvider

/**
 * A comparable class ordering cards by priority.
 * The priority of a card is reduced by 10 for every day since it was first seen.
 */
class MSCardComparable(
    val type: String,
    val priority: Int,
    var minimumPriority: Int,
    private val cardsFirstSeen: Map<String, Long>,
    private val currentTimeProvider: CurrentTimeProvider,
) : Comparable<MSCardComparable> {

    /**
     * @return The priority of a card after applying the decay factor to have a priority that decays with time
     * (one day after a card was seen for the first time, it has lost
     * [DAILY_PRIORITY_REDUCE_FACTOR] priority points). Once [minimumPriority] is achieved, this won't change.
     */
    private fun currentPriority(
        comparable: MSCardComparable,
        timeDifferenceFromFirstSeenInDays: Int,
    ): Int {
        var priority = comparable.priority
        // Decay starts only after a full day, and never for a card already at or below its
        // minimum.
        if (timeDifferenceFromFirstSeenInDays >= 1 && priority > comparable.minimumPriority) {
            // Priority 100, minimum 40: after 3 days this gives 70; after 7 days it gives 30,
            // which is clamped to 40.
            priority -= timeDifferenceFromFirstSeenInDays * DAILY_PRIORITY_REDUCE_FACTOR
            if (priority < comparable.minimumPriority) priority = comparable.minimumPriority
        }
        return priority
    }

    private fun getTimeDifferenceFromFirstSeenInDays(comparable: MSCardComparable): Int {
        val cardFirstSeenMillis = cardsFirstSeen[comparable.type]
        return if (cardFirstSeenMillis != null) {
            val currentTimeMillis = currentTimeProvider.getClock().millis()
            ((currentTimeMillis - cardFirstSeenMillis) / DAY_IN_MILLIS).toInt()
        } else {
            // A card with no first-seen time keeps its full priority.
            0
        }
    }

    /**
     * Compares only decayed priorities, read from the clock on each call, so the order can change
     * between calls; type does not break ties.
     */
    override fun compareTo(other: MSCardComparable): Int = currentPriority(
        this,
        getTimeDifferenceFromFirstSeenInDays(
            this
        )
    )
        .compareTo(
            currentPriority(other, getTimeDifferenceFromFirstSeenInDays(other))
        )

    companion object {
        const val DAILY_PRIORITY_REDUCE_FACTOR = 10
        private const val DAY_IN_MILLIS = 86400000 // 24*60*60*1000L
    }
}
