/*
 * Reasons a deletion is refused; device insulin is the only one.
 */
package com.meldalio.logbook.features.editentry.delete

sealed class NotAvailableReason {
    object ContainsDeviceInsulin : NotAvailableReason()
}
