/*
 * Serializable record of a pill's optional name and amount; toPill builds a fresh
 * LogEntryMedication, assigns both values to it and returns it as a LogEntryPill.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.android.domain.LogEntryMedication
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import kotlinx.serialization.Serializable

@Serializable
data class SavedPill(
    val name: String? = null,
    val amount: Float? = null,
) {
    fun toPill(): LogEntryPill =
        LogEntryMedication().also { medication ->
            medication.name = name
            medication.amount = amount
        }
}
