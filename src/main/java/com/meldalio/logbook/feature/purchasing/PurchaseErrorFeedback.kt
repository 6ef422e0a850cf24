/*
 * Sets out the error feedback a purchase can give. None carries no resources, while each
 * DialogFeedback carries string resource ids for a title and a message. All three dialog cases
 * share one title and differ only in message.
 */
package com.meldalio.logbook.feature.purchasing

import androidx.annotation.StringRes

sealed class PurchaseErrorFeedback {
    object None : PurchaseErrorFeedback()

    abstract class DialogFeedback(
        @StringRes val titleResource: Int,
        @StringRes val messageResource: Int
    ) : PurchaseErrorFeedback()

    object RetryNowFeedback : DialogFeedback(
        R.string.purchasePlaystoreErrorTitle,
        R.string.purchasePlaystoreErrorRetryNow)

    object RetryLaterFeedback : DialogFeedback(
        R.string.purchasePlaystoreErrorTitle,
        R.string.purchasePlaystoreErrorRetryLater)

    object StoreNotAvailableFeedback : DialogFeedback(
        R.string.purchasePlaystoreErrorTitle,
        R.string.purchasePlaystoreErrorStoreNotAvailable)
}
