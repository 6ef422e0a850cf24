/*
 * Stages of a modify operation: started, succeeded, failed, or an integrity error carrying a
 * message.
 */
package com.meldalio.logbook.features.editentry.delete

sealed class ModifyLogEntryState {
    data object Started : ModifyLogEntryState()
    data object Success : ModifyLogEntryState()
    data object Failure : ModifyLogEntryState()
    data class IntegrityError(val message: String) : ModifyLogEntryState()
}
