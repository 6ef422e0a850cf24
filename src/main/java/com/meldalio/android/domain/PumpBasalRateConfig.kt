package com.meldalio.android.domain

import io.realm.RealmCollection
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class PumpBasalRateConfig(
	val id : String,
	val modifiedAt : Long,
	val secondsStep : Int,
	val validFrom : Long,
	val validFromLocal : Long,
	val pumpBasalRateConfigurationItems: RealmCollection<RealmPumpBasalRateConfigItem>,
	val status: Int
) {
	/**
	 * Keeps entries whose temp basal span [start, start + duration) overlaps [secondsFromR,
	 * secondsToR]; entries missing duration or percentage are skipped.
	 */
	private fun getApplicableTempBasalEntries(
		entriesInInterval: List<LogEntry>?,
		secondsFromR: Long,
		secondsToR: Long
	) : List<LogEntry> {
		// Check all the log entries against the given interval
		val applicableTempBasalEntries = mutableListOf<LogEntry>()
		entriesInInterval?.forEach loop@{
			when {
				it.pumpTemporaryBasalDuration == null || it.pumpTemporaryBasalPercentage == null -> {
					return@loop
				}
				it.dateOfEntryLocal!! > secondsToR -> {
					return@loop
				}
				it.dateOfEntryLocal!! + it.pumpTemporaryBasalDuration!! <= secondsFromR -> {
					return@loop
				}
				else-> {
					applicableTempBasalEntries.add(it)
				}
			}
		}
		return applicableTempBasalEntries
	}

	private fun totalUnits(): Float = pumpBasalRateConfigurationItems.map { it.insulinUnits }.sum()

	fun calculateUnitsSum(
		secondsFromR: Long,
		secondsToR: Long,
		entriesInInterval: List<LogEntry>?
	): Float {
		// Determine the start/end points of this calculation
		val startDate = Date((secondsFromR * 1000))
		// The interval ends before this config applies, so it contributes nothing.
		if (secondsToR < validFromLocal) {
			return 0.0f
		}
		val start = when {
			secondsFromR < validFromLocal -> Date(validFromLocal * 1000)
			else -> startDate
		}

		// NaN rather than 0 marks a config without items.
		if (pumpBasalRateConfigurationItems.isEmpty()) {
			return Float.NaN
		}

		var totalUnits = 0.0f

		val basalConfig = pumpBasalRateConfigurationItems.toTypedArray()

		// Iterate through the days containing the relevant interval
		var secondsFromDay: Long = start.time / 1000 - (start.time / 1000) % (24 * 3600)
		// Steps in 24-hour windows from the midnight of the clamped start until the interval end.
		while (secondsFromDay < secondsToR) {
			val secondsToDay: Long = secondsFromDay + 24 * 3600
			// This is not a relevant day, iterate to the next
			if (secondsToDay <= validFromLocal) {
				secondsFromDay = secondsToDay
				continue
			}

			// Determine the start/end points of this day within the interval
			val secondsFromDayR: Long = ((max(start.time / 1000, secondsFromDay)) % (24 * 3600))
			val secondsToDayR: Long = min(secondsToR, secondsToDay) - secondsFromDay
			// If no entries are given, we have no temp-basal data
			if (secondsFromDayR != 0L || secondsToDayR < 24 * 3600 || entriesInInterval?.isEmpty() == false) {
				// Iterate through the basal config, to check which entries match with
				// the current interval
				for (m in basalConfig.indices) {
					val nextConfigItem = basalConfig[m]
					// Items must be ordered by secondsOffset: each segment ends at the next
					// offset, the last at 86400.
					val fromTime: Long = nextConfigItem.secondsOffset.toLong()
					var toTime: Long
					if (m < basalConfig.size - 1) {
						toTime = basalConfig[m + 1].secondsOffset.toLong()
					} else {
						toTime = 24 * 3600
					}
					// Holds the length in seconds of the segment part within the interval, the
					// denominator of the temp-basal proportion.
					val unitsPerValueSegment = (min(toTime, secondsToDayR) - max(fromTime, secondsFromDayR)).toDouble()

					// Get a subset of the temp-basal log entry for this interval
					val tempBasalEntries = getApplicableTempBasalEntries(
						entriesInInterval,
						secondsFromDay + secondsFromDayR,
						secondsFromDay + secondsToDayR
					)

					var units = 0.0
                    when {
						//Segment fully between from and to
						fromTime >= secondsFromDayR && toTime <= secondsToDayR -> {
							units = nextConfigItem.insulinUnits.toDouble()
						}
						 //Interval fully in segment
                         fromTime <= secondsFromDayR && toTime >= secondsToDayR -> {
	                         // For example, a 0 to 21600 segment with 2 units and an interval of
	                         // 3600 to 7200 gives 3600 / 21600 * 2, about 0.33 units.
	                         val duration = (secondsToDayR - secondsFromDayR).toDouble().div(toTime - fromTime)
                             units = duration * nextConfigItem.insulinUnits
                         }
						 //From in segment
                         secondsFromDayR <= fromTime && fromTime <= secondsToDayR - 1 && toTime > secondsToDayR -> {
	                         units = (secondsToDayR - fromTime).toDouble().div((toTime - fromTime)) * nextConfigItem.insulinUnits
                        }
						 //Start of interval in segment, segment ends before interval end
                         fromTime < secondsFromDayR && secondsFromDayR < toTime && toTime <= secondsToDayR -> {
	                         units = (toTime - secondsFromDayR).toDouble().div((toTime - fromTime)) * nextConfigItem.insulinUnits
                         }
						 // Ends after this config item, so continue
                         nextConfigItem.secondsOffset > secondsFromDayR -> break
                    }

					// Iterate through any valid temp-basal entries and take their override into account
					for (entry in tempBasalEntries) {
						val multiplier: Float = entry.pumpTemporaryBasalPercentage!!
						val anchor: Int = entry.pumpTemporaryBasalDuration!!
						// Postpone start of temp-basal relative to the day, if from is in previous day
						val fromAnchorR = max(entry.dateOfEntryLocal!! - secondsFromDay, max(fromTime, secondsFromDayR))
						// Limit end of temp-basal to end of day if to is in next day
						val toAnchorR: Long = min(entry.dateOfEntryLocal!! + anchor - secondsFromDay, min(toTime, secondsToDayR))
						val timeAnchor = (toAnchorR - fromAnchorR).toDouble()
						(timeAnchor).takeIf { timeAnchor > 0 }?.let {
							val proportion = it.div(unitsPerValueSegment)
							// The covered share is scaled by the multiplier: 2 units, half
							// covered, multiplier 1.5 gives 0.5 * 2 + 1 * 1.5 = 2.5. Each further
							// entry applies to the already adjusted units.
							units = (1 - proportion) * units + (units * proportion) * multiplier
						}
					}
					totalUnits += units.toFloat()
				}
			} else {
				// We have no data on this day, so this must be a flat-rate day
				totalUnits += totalUnits()
			}
			secondsFromDay = secondsToDay
		}

		return totalUnits
	}
}
