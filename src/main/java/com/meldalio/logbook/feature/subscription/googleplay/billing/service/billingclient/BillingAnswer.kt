/*
 * Wraps a Play Billing result together with the value returned by the same call, so callers get
 * both the response code and the payload. Equality and hashing use the result's response code and
 * debug message plus the payload, so answers from separate calls with matching outcomes compare
 * equal.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingResult

data class BillingAnswer<T>(
    val billingResult: BillingResult,
    val answer: T
){
    /**
     * Computed once, when the answer is constructed.
     */
    val isOk = billingResult.responseCode == OK

    fun toReadableString() = "BillingResult(responseCode: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage})"

    // The billing result is compared by its debug message and response code.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BillingAnswer<*>
        if (billingResult.debugMessage != other.billingResult.debugMessage) return false
        if (billingResult.responseCode != other.billingResult.responseCode) return false
        if (answer != other.answer) return false
        return true
    }

    override fun hashCode(): Int {
        var result = billingResult.debugMessage.hashCode()
        result = 31 * result + billingResult.responseCode
        result = 31 * result + (answer?.hashCode() ?: 0)
        return result
    }
}
