/*
 * Holds one billing product's display text, price and purchase state flags; it is Parcelable so it
 * can be passed between Android components.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PurchaseModel(
    val renderInfo: String,
    val productId: String,
    val period: String,
    val isRecurring: Boolean,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val isExpired: Boolean,
    val isPurchased: Boolean,
) : Parcelable
