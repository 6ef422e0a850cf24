/*
 * Feedback that a delete request sends to the UI: either a confirmation carrying the token and
 * entry to delete, or a refusal with its reason.
 */
package com.meldalio.logbook.features.editentry.delete

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import java.util.UUID

sealed class ModifyLogEntryFeedbackToUser {
    data class ConfirmationRequiredDialog(
        val deleteToken: UUID,
        val entry: ReadonlyEntry
    ) : ModifyLogEntryFeedbackToUser()

    data class NotAvailableDialog(val notAvailableReason: NotAvailableReason) : ModifyLogEntryFeedbackToUser()
}
