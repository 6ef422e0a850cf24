/*
 * Describes how a purchase error is reported to the user: either no feedback, or a dialog defined
 * by title and message string resources.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import androidx.annotation.StringRes

import com.meldalio.logbook.common.strings.R

sealed class PurchaseErrorFeedback {
    object None : PurchaseErrorFeedback()

    /**
     * The three dialog variants share the same title and differ only in their message resource.
     */
    abstract class DialogFeedback(
        @StringRes val titleResource: Int,
        @StringRes val messageResource: Int
    ) : PurchaseErrorFeedback()

    object StoreNotAvailableFeedback : DialogFeedback(
        R.string.purchasePlaystoreErrorTitle,
        R.string.purchasePlaystoreErrorStoreNotAvailable,
    )

    object RetryLaterFeedback : DialogFeedback(
        R.string.purchasePlaystoreErrorTitle,
        R.string.purchasePlaystoreErrorRetryLater,
    )

    object RetryNowFeedback : DialogFeedback(
        R.string.purchasePlaystoreErrorTitle,
        R.string.purchasePlaystoreErrorRetryNow,
    )
}
