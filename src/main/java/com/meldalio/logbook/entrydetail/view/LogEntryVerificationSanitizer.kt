package com.meldalio.logbook.entrydetail.view

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryVerification

/**
 * Removes verification entries that should not be displayed to the user:
 * - dateOfInjection verifications are always removed
 * - bolusFoodInsulinUnits and bolusCorrectionInsulinUnits verifications are removed
 *   when a bolusTotalInsulinUnits verification is present
 */
fun sanitizeLogEntryVerificationsForDisplay(
	verifications: Collection<LogEntryVerification>,
): Collection<LogEntryVerification> {
	val filteredVerifications = verifications.filterNot {
		it.logEntryAttribute == "dateOfInjection"
	}

	// Without a total verification, food and correction verifications are kept.
	val hasLegacyBolusTotals =
		filteredVerifications.any { it.logEntryAttribute == LogEntry.LOGENTRY_ATTRIBUTE_BOLUS_TOTAL }
	if (!hasLegacyBolusTotals) {
		return filteredVerifications
	}

	return filteredVerifications.filterNot {
		it.logEntryAttribute == LogEntry.LOGENTRY_ATTRIBUTE_BOLUS_FOOD ||
				it.logEntryAttribute == LogEntry.LOGENTRY_ATTRIBUTE_BOLUS_CORRECTION
	}
}
