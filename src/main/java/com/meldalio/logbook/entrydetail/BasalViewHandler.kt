/*
 * Builds the optional "temp basal running" detail line for a log entry. getBasalViewData checks
 * the entry's verifications and temp basal. If all checks pass, getRunningText builds localized
 * text naming the source that verified the percentage.
 */
package com.meldalio.logbook.entrydetail

import com.meldalio.logbook.R
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.getVerificationSourceFor
import com.meldalio.logbook.common.logentry.core.hasTempBasalRunning
import com.meldalio.logbook.entrydetail.view.EntryDetailItemView
import com.meldalio.logbook.util.getDataSourceNameFromIdentifier
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class BasalViewHandler @Inject constructor() {

	/**
	 * Fills the isBeingDelivered template with the localized temp basal name and a display name
	 * looked up from the source identifier.
	 */
	private fun getRunningText(verificationSourceType: String, resourceProvider: ResourceProvider): String {
		return resourceProvider.getString(
			R.string.isBeingDelivered,
			resourceProvider.getString(R.string.entriesItemNameTempBasal),
			getDataSourceNameFromIdentifier(resourceProvider, verificationSourceType)
		)
	}

	// ------------------
	// FACTORY
	// ------------------
	internal fun getBasalViewData(
		entry: LogEntry,
		resourceProvider: ResourceProvider
	): BasalMetadataItem? {

		val tempBasalVerificationSourceType: String? =
			entry.verifications.getVerificationSourceFor(VerificationAttribute.TEMP_BASAL_PERCENTAGE)

		// If any check fails, the result is null and no basal item is built. A percent and
		// duration are not enough unless hasTempBasalRunning is also true.
		if (tempBasalVerificationSourceType == null ||
			entry.tempBasal?.percent == null ||
			entry.tempBasal?.duration == null ||
			!entry.hasTempBasalRunning()
		) {
			return null
		}

		return BasalMetadataItem(
			EntryDetailItemView.Type.BASAL_RUNNING,
			getRunningText(tempBasalVerificationSourceType, resourceProvider)
		)
	}
}
