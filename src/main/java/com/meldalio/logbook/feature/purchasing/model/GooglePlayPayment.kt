package com.meldalio.logbook.feature.purchasing.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Google Play payment, serialized wrapped in a "googlePlayPayment" object
 */
@JsonTypeName("googlePlayPayment")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GooglePlayPayment(
        val orderId: String?,
        val purchasedAt: String,
        val productId: String,
        val appVersion: String,
        val appIdentifier: String,
        val purchaseToken: String,
        val receipt: String,
        val developerPayload: String,
        val trackingData: String?)
