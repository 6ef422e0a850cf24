/*
 * Singleton states a log-entry modification reports: Started, Success or Failure.
 */
package com.meldalio.logbook.editentry.viewmodel

sealed class ModifyLogEntryState {
	object Started : ModifyLogEntryState()
	object Success : ModifyLogEntryState()
	object Failure : ModifyLogEntryState()
}
