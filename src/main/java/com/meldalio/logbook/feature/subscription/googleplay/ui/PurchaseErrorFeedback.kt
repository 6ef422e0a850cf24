/*
 * Closed set of purchase error outcomes: None for no feedback, or a DialogFeedback holding title
 * and message string resources. The three dialog objects share one title and differ only in their
 * message.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.logbook.common.strings.R

sealed class PurchaseErrorFeedback {

    abstract class DialogFeedback(
        val titleResource: Int,
        val messageResource: Int,
    ) : PurchaseErrorFeedback()

    /**
     * Marks the case where no error dialog is shown.
     */
    object None : PurchaseErrorFeedback()

    object StoreNotAvailableFeedback : DialogFeedback(
        titleResource = R.string.purchasePlaystoreErrorTitle,
        messageResource = R.string.purchasePlaystoreErrorStoreNotAvailable
    )

    object RetryNowFeedback : DialogFeedback(
        titleResource = R.string.purchasePlaystoreErrorTitle,
        messageResource = R.string.purchasePlaystoreErrorRetryNow
    )

    object RetryLaterFeedback : DialogFeedback(
        titleResource = R.string.purchasePlaystoreErrorTitle,
        messageResource = R.string.purchasePlaystoreErrorRetryLater
    )
}
