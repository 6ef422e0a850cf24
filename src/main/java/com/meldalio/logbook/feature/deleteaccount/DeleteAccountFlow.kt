/*
 * Models the account-deletion path: no active bundle, an active uncommitted bundle, or a committed
 * bundle carrying its earliest cancellation date.
 */
package com.meldalio.logbook.feature.deleteaccount

import org.threeten.bp.LocalDate

interface DeleteAccountFlow {
    object NoActiveBundleSubscription : DeleteAccountFlow

    sealed interface ActiveBundleSubscription : DeleteAccountFlow {

        object NotCommitted : ActiveBundleSubscription

        data class Committed(
            val earliestCancellationDate: LocalDate
        ) : ActiveBundleSubscription
    }
}
