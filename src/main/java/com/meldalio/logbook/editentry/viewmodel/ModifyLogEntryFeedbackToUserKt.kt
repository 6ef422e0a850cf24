/*
 * Turns a deletion constraint from DeleteLogEntryUseCase into the NotAvailableReason shown in the
 * not-available dialog.
 */
@file:JvmName("ModifyLogEntryFeedbackToUserKt")

package com.meldalio.logbook.editentry.viewmodel

import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase

internal fun DeleteLogEntryUseCase.DeletionConstraint.toNotAvailableReason(): NotAvailableReason {
	// Every branch returns, so the function only yields a value because the when covers every
	// constraint.
	when (this) {
		DeleteLogEntryUseCase.DeletionConstraint.CONTAINS_VERIFIED_INSULIN -> return NotAvailableReason.ContainsVerifiedInsulin
		DeleteLogEntryUseCase.DeletionConstraint.CONTAINS_HIDDEN_PEN_DATA -> return NotAvailableReason.ContainsHiddenPenData
	}
}
