/*
 * Parcelable snapshot of one billing product's price, period and purchase flags; @Parcelize
 * generates the parcel code from the constructor properties.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseModel(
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
