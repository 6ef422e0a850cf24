/*
 * Reports a basal-profile-change event to tracking and summarizes the new profile as event
 * properties. basalProfileChanged passes the event name and the SERVICE_DELIVERY bucket to
 * BaseTrack's track. Inside that block it fills the property map through
 * basalProfileChangedProperties. That helper first collapses neighbouring slots of equal rate. It
 * then derives the zero-slot count, the rate extremes, the slot-length extremes and the total from
 * the collapsed list, while the block count uses the raw rate list.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.toIntMillis
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.time.core.extensions.minutesPart
import java.time.Duration
import kotlin.math.roundToInt

@Suppress("MaxLineLength", "FunctionNaming")
object Track : BaseTrack() {

    object HistoryService {

        /**
         * Event name and property keys written into the tracking map; each key is set exactly once
         * per event.
         */
        internal const val EVENT_BASAL_PROFILE_CHANGED = "Pump Control - Basal Profile Changed"
        internal const val KEY_PROFILE_ID = "profileId"
        internal const val KEY_NUM_TIME_BLOCKS = "numTimeBlocks"
        internal const val KEY_NUM_TIME_BLOCKS_MERGED = "numTimeBlocksMerged"
        internal const val KEY_CUSTOM_PROFILE_NAME = "customProfileName"
        internal const val KEY_NUM_SLOTS_EQUAL_ZERO = "numSlotsEqualZero"
        internal const val KEY_LOWEST_RATE_GREATER_THAN_ZERO = "lowestRateGreaterThanZero"
        internal const val KEY_HIGHEST_RATE = "highestRate"
        internal const val KEY_SHORTEST_SLOT = "shortestSlot"
        internal const val KEY_LONGEST_SLOT = "longestSlot"
        internal const val KEY_TOTAL_AMOUNT = "totalAmount"

        /**
         * Scale between whole units and thousandths, shared by the total calculation and
         * roundToMillis.
         */
        private const val MILLIS_IN_UNIT = 1000.0
        private const val MINUTES_IN_HOUR = 60
        /**
         * Compared against rates to count zero slots and to keep only positive rates.
         */
        private val ZERO_UNITS = FixedPointNumber.ofCentis(0)

        internal fun basalProfileChanged(
            profileSlot: ActiveBasalRateProfile,
            profile: BasalRateProfile
        ) = track(
            EVENT_BASAL_PROFILE_CHANGED,
            TrackingBucket.SERVICE_DELIVERY
        ) {
            // The block's receiver is cast so the helper can store values of mixed types under
            // String keys.
            @Suppress("UNCHECKED_CAST")
            basalProfileChangedProperties(profile, profileSlot, this as MutableMap<String, Any?>)
        }

        private fun basalProfileChangedProperties(
            profile: BasalRateProfile,
            profileSlot: ActiveBasalRateProfile,
            track: MutableMap<String, Any?>
        ) {
            // merge adjacent time slots having the same rate
            val mergedRates = buildList<Pair<Duration, FixedPointNumber>> {
                // zip pairs durations with rates by position and stops at the shorter list.
                // Example: 60, 60 and 120 minutes at rates 0.5, 0.5 and 1.0 become (120 min, 0.5)
                // and (120 min, 1.0). The first pair is added directly because no previous entry
                // exists.
                profile.duration.zip(profile.rate).forEach { (currentDuration, currentRate) ->
                    lastOrNull()?.let { last ->
                        if (currentRate == last.second) {
                            // The previous entry is replaced by one spanning both slots, so a run
                            // of any length collapses into a single entry.
                            val combinedDuration = last.first.plus(currentDuration)
                            removeLast()
                            add(combinedDuration to currentRate)
                        } else {
                            add(currentDuration to currentRate)
                        }
                    } ?: add(currentDuration to currentRate)
                }
            }
            // Each slot's hours are whole hours plus minutesPart over 60, times the rate in
            // thousandths, then scaled back. For example, 90 minutes at 0.75 gives 1.5 × 750 =
            // 1125, which is 1.125.
            val totalAmount = mergedRates
                .sumOf { (duration, rate) ->
                    (duration.toHours() + duration.minutesPart / MINUTES_IN_HOUR.toDouble()) * rate.toIntMillis()
                } / MILLIS_IN_UNIT

            // The enum ordinal is shifted so the first constant reports 1.
            track[KEY_PROFILE_ID] = profileSlot.ordinal + 1
            // Counts raw slots before merging, so it can exceed numTimeBlocksMerged.
            track[KEY_NUM_TIME_BLOCKS] = profile.rate.size
            track[KEY_NUM_TIME_BLOCKS_MERGED] = mergedRates.size
            track[KEY_CUSTOM_PROFILE_NAME] = (profile.name.isNotBlank())
            // Counted on merged slots, so adjacent zero-rate slots count as one.
            track[KEY_NUM_SLOTS_EQUAL_ZERO] = mergedRates.filter { it.second == ZERO_UNITS }.size
            // Null when no merged rate is above zero, for example an all-zero or empty profile.
            track[KEY_LOWEST_RATE_GREATER_THAN_ZERO] = mergedRates
                .map { it.second }
                .filter { it > ZERO_UNITS }
                .map { it.toDouble().roundToMillis() }
                .minByOrNull { it }
            track[KEY_HIGHEST_RATE] = mergedRates
                .map { it.second.toDouble().roundToMillis() }
                .maxByOrNull { it }
            // toMinutes drops leftover seconds; lengths are taken after merging.
            track[KEY_SHORTEST_SLOT] = mergedRates
                .map { it.first.toMinutes() }
                .minByOrNull { it }
            track[KEY_LONGEST_SLOT] = mergedRates
                .map { it.first.toMinutes() }
                .maxByOrNull { it }
            track[KEY_TOTAL_AMOUNT] = totalAmount.roundToMillis()
        }

        /**
         * Rounds to three decimals: 0.12345 → 123.45 → 123 → 0.123.
         */
        private fun Double.roundToMillis() = (this * MILLIS_IN_UNIT).roundToInt() / MILLIS_IN_UNIT
    }
}
