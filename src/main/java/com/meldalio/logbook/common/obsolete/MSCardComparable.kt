/*
 * Orders cards by a current priority that drops by DAILY_PRIORITY_REDUCE_FACTOR for each whole day
 * since the card's first-seen time, but never below its minimum.
 */
package com.meldalio.logbook.common.obsolete

import com.meldalio.time.core.CurrentTimeProvider

@Deprecated("Will be removed in MAD-5683.")
class MSCardComparable(
    val type: String,
    val priority: Int,
    var minimumPriority: Int,
    private val cardsFirstSeen: Map<String, Long>,
    private val currentTimeProvider: CurrentTimeProvider,
) : Comparable<MSCardComparable> {
    /**
     * Both sides are measured with this instance's first-seen map and clock, so the other card's
     * own map is ignored.
     */
    override fun compareTo(other: MSCardComparable): Int {
        val priority = this.currentPriority(this, this.getTimeDifferenceFromFirstSeenInDays(this))
        val otherPriority = this.currentPriority(other, this.getTimeDifferenceFromFirstSeenInDays(other))
        return priority.compareTo(otherPriority)
    }

    private fun currentPriority(cardInfo: MSCardComparable, timeDifferenceFromFirstSeenInDays: Int): Int =
        run {
            cardInfo.priority.let { priority ->
                // only give a priority drop to cards that have a dynamic priority.
                when {
                    // Under one full day, a card with no first-seen entry, and a first-seen time
                    // in the future all keep the base priority.
                    timeDifferenceFromFirstSeenInDays < 1 -> priority
                    // A card at or under its minimum keeps its priority; otherwise, with priority
                    // 500 and minimum 300, 5 days gives 450, while 30 days gives 200, which is
                    // below 300, so 300.
                    priority <= cardInfo.minimumPriority -> priority
                    else -> (priority - timeDifferenceFromFirstSeenInDays * DAILY_PRIORITY_REDUCE_FACTOR).takeIf { it >= cardInfo.minimumPriority }
                        ?: cardInfo.minimumPriority
                }
            }
        }

    private fun getTimeDifferenceFromFirstSeenInDays(card: MSCardComparable): Int =
        run {
            // Whole days, truncated by integer division: 47 hours gives 1.
            cardsFirstSeen[card.type]
                ?.let { firstSeenInMillis ->
                    ((currentTimeProvider.getClock().millis() - firstSeenInMillis) / DAY_IN_MILLIS).toInt()
                }
                ?: 0
        }

    companion object {
        /**
         * The amount of priority that we reduce for each day that has passed.
         */
        const val DAILY_PRIORITY_REDUCE_FACTOR = 10
        private const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000
    }
}
