/*
 * Singleton reasons, mapped from deletion constraints, explaining why an action is unavailable.
 */
package com.meldalio.logbook.editentry.viewmodel

sealed class NotAvailableReason {
	object ContainsVerifiedInsulin : NotAvailableReason()
	object ContainsHiddenPenData : NotAvailableReason()
}
