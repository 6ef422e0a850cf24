/*
 * Builds the bolus metadata rows shown on an entry's detail screen, as a list of typed items with
 * localized text. getBolusViewData is the only public entry point: it checks the entry's bolus
 * extension, its verification source for the bolus total and its delivery type, then picks zero,
 * one or two items. The private builders add text through the passed ResourceProvider, and the
 * duration and insulin helpers format the numbers inside those strings.
 */
package com.meldalio.logbook.entrydetail

import androidx.annotation.StringRes
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.util.getAttributeVerifiedBy
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.R
import com.meldalio.logbook.common.logentry.core.hasLaggingBolus
import com.meldalio.logbook.common.logentry.core.hasLongRunningBolusType
import com.meldalio.logbook.common.logentry.core.hasRunningBolus
import com.meldalio.logbook.entrydetail.BolusMetadataItemType.EXTENDED
import com.meldalio.logbook.entrydetail.BolusMetadataItemType.LAG_TIME
import com.meldalio.logbook.entrydetail.BolusMetadataItemType.MULTIWAVE
import com.meldalio.logbook.entrydetail.BolusMetadataItemType.RUNNING
import com.meldalio.logbook.util.getDataSourceNameFromIdentifier
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import java.time.Duration

class BolusViewHandler @Inject constructor() {

	private fun createCurrentlyLaggingItem(
		resourceProvider: ResourceProvider,
	) = BolusMetadataItem(
		type = LAG_TIME,
		text = resourceProvider.getString(R.string.startingSoon)
	)

	private fun createCurrentlyRunningItem(
		resourceProvider: ResourceProvider,
		totalVerificationSourceType: String
	) = BolusMetadataItem(
		type = RUNNING,
		text = getRunningText(
			resourceProvider = resourceProvider,
			totalVerificationSourceType = totalVerificationSourceType
		)
	)

	/**
	 * Only called after hasLongRunningBolusType() is true; any delivery type other than
	 * PUMP_EXTENDED or PUMP_MULTIWAVE throws IllegalStateException in either when block.
	 */
	private fun createLongRunningItem(
		bolusExtension: BolusInsulinDeliveryDetailsExtension,
		resourceProvider: ResourceProvider,
	): BolusMetadataItem {
		val type: BolusMetadataItemType = when (bolusExtension.bolusDeliveryType) {
			BolusDeliveryType.PUMP_EXTENDED -> EXTENDED
			BolusDeliveryType.PUMP_MULTIWAVE -> MULTIWAVE
			else -> throw IllegalStateException("this should never happen")
		}

		val text = when (bolusExtension.bolusDeliveryType) {
			BolusDeliveryType.PUMP_EXTENDED -> getDetailText(
				resourceProvider = resourceProvider,
				stringRes = R.string.extendedBolus_detail,
				amount = bolusExtension.delayedInsulin,
				delayedDuration = bolusExtension.delayedDuration
			)
			BolusDeliveryType.PUMP_MULTIWAVE -> {
				// Once the delivered event has arrived, the immediate and delayed amounts are
				// shown separately; before that, a single summed amount is shown, e.g. 2.0 + 1.5
				// gives one "3.5" value.
				when (bolusExtension.deliveredEventReceived) {
					true -> resourceProvider.getString(
						R.string.multiwaveBolus_detailDelivered,
						getInsulinAmountString(bolusExtension.immediateInsulin, resourceProvider),
						getInsulinAmountString(bolusExtension.delayedInsulin, resourceProvider),
						getDurationString(bolusExtension.delayedDuration, resourceProvider)
					)
					else -> getDetailText(
						resourceProvider = resourceProvider,
						stringRes = R.string.multiwaveBolus_detail,
						amount = bolusExtension.immediateInsulin + bolusExtension.delayedInsulin,
						delayedDuration = bolusExtension.delayedDuration
					)
				}
			}
			else -> throw IllegalStateException("this should never happen")
		}

		return BolusMetadataItem(
			type = type,
			text = text
		)
	}

	private fun getDetailText(
		resourceProvider: ResourceProvider,
		@StringRes stringRes: Int,
		amount: FixedPointNumber,
		delayedDuration: Duration,
	): String = resourceProvider.getString(
		stringRes,
		getInsulinAmountString(amount, resourceProvider),
		getDurationString(delayedDuration, resourceProvider)
	)

	private fun getDurationString(
		duration: Duration,
		resourceProvider: ResourceProvider
	): String {
		// Splits the duration into whole hours and leftover minutes, e.g. 90 minutes gives hours 1
		// and minutes 30, and 45 minutes gives hours 0 and minutes 45.
		val hours = duration.toHours()
		val minutes = duration.minusHours(hours).toMinutes()
		return StringBuilder()
			.apply {
				// The hours text is written when there are hours, or when there are no whole
				// minutes, so a zero or sub-minute duration still shows "0" hours instead of an
				// empty string. A whole 2 hours shows hours only.
				if (hours > 0 || minutes <= 0) {
					append(resourceProvider.getString(R.string.value_and_hours_short_unit, hours))
				}
				if (minutes > 0) {
					// A space separates the minutes only when the hours text was written first.
					if (!isBlank()) {
						append(' ')
					}
					append(resourceProvider.getString(R.string.value_and_minutes_short_unit, minutes))
				}
			}
			.toString()
	}

	private fun getInsulinAmountString(
		insulinAmount: FixedPointNumber,
		resourceProvider: ResourceProvider
	) = buildString {
		// Appends the double's default string form, e.g. 1.5 becomes "1.5", followed directly by
		// the short unit with no space between.
		append(insulinAmount.toDouble())
		append(resourceProvider.getString(R.string.unitsOfMeasurement_insulin_ultraShort))
	}

	private fun getRunningText(
		resourceProvider: ResourceProvider,
		totalVerificationSourceType: String
	): String = resourceProvider.getString(
		R.string.isBeingDelivered,
		resourceProvider.getString(R.string.entriesItemNameInsulin),
		getDataSourceNameFromIdentifier(resourceProvider, totalVerificationSourceType)
	)

	fun getBolusViewData(
		entry: LogEntry,
		resourceProvider: ResourceProvider
	): List<BolusMetadataItem> {
		// With no bolus extension, no rows are shown.
		entry.bolusInsulinDeliveryDetailsExtension ?: return listOf()

		val bolusExtension = entry.bolusInsulinDeliveryDetailsExtension!!

		// Runs before getAttributeVerifiedBy, which reads the entry's verification data to find
		// the bolus-total source.
		entry.initVerificationShallowCopyIfNotInited()
		// An empty result is also returned when the bolus total has no verifying source or the
		// delivery type is null.
		val totalVerificationSourceType = getAttributeVerifiedBy(entry, LogEntry.LOGENTRY_ATTRIBUTE_BOLUS_TOTAL) ?: return emptyList()
		bolusExtension.bolusDeliveryType ?: return emptyList()

		// The order of the branches matters: lagging is checked before running for long-running
		// types. A lagging bolus that is not long-running gives only the lagging row. A running
		// bolus that is not long-running gives no rows.
		return when {
			bolusExtension.hasLongRunningBolusType() && bolusExtension.hasLaggingBolus(entry.dateWithOffset) -> {
				listOf(
					createLongRunningItem(bolusExtension, resourceProvider),
					createCurrentlyLaggingItem(resourceProvider)
				)

			}
			bolusExtension.hasLongRunningBolusType() && bolusExtension.hasRunningBolus(entry.dateWithOffset) -> {
				listOf(
					createLongRunningItem(bolusExtension, resourceProvider),
					createCurrentlyRunningItem(resourceProvider, totalVerificationSourceType)
				)
			}
			bolusExtension.hasLongRunningBolusType() -> listOf(createLongRunningItem(bolusExtension, resourceProvider))
			bolusExtension.hasLaggingBolus(entry.dateWithOffset) -> listOf(createCurrentlyLaggingItem(resourceProvider))
			else -> emptyList()
		}
	}
}
