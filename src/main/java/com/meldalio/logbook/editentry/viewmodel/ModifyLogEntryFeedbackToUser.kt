/*
 * Models the two dialogs the edit flow can show: a delete confirmation holding its token and
 * entry, or an unavailability notice.
 */
package com.meldalio.logbook.editentry.viewmodel

import com.meldalio.logbook.common.logentry.core.LogEntry
import java.util.UUID

sealed class ModifyLogEntryFeedbackToUser {
	data class ConfirmationRequiredDialog(val deleteToken: UUID, val logEntry: LogEntry) : ModifyLogEntryFeedbackToUser()
	data class NotAvailableDialog(val notAvailableReason: NotAvailableReason) : ModifyLogEntryFeedbackToUser()
}
