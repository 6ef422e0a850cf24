/*
 * Pairs a Play Billing result with a typed payload, says whether its response code is OK, and
 * formats it for logs. Equality and hashing look only at the result's response code and debug
 * message, so answers built from separate BillingResult objects with matching values and equal
 * payloads count as equal.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

data class BillingAnswer<T>(
    val billingResult: BillingResult,
    val answer: T,
) {
    val isOk = billingResult.responseCode == BillingClient.BillingResponseCode.OK

    fun toReadableString(): String {
        return "BillingResult(responseCode: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage})"
    }

    // the BillingResult is compared by its debug message and response code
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
        // Hashes the same fields that equals compares, so equal answers always get equal hashes.
        result = 31 * result + billingResult.responseCode
        result = 31 * result + (answer?.hashCode() ?: 0)
        return result
    }
}
