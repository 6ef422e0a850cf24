/*
 * Pairs a Play Billing result with the value its billing call returned, and adds a success check
 * and a text form.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

data class BillingAnswer<T>(
    val billingResult: BillingResult,
    val answer: T
) {

    /**
     * Set once at construction; only the OK response code counts as success.
     */
    val isOk: Boolean =
            billingResult.responseCode == BillingResponseCode.OK

    fun toReadableString(): String =
        "BillingResult(" +
                "responseCode: ${billingResult.responseCode}, " +
                "debugMessage: ${billingResult.debugMessage})"
}
