/*
 * Holds the current bundle subscription as Jackson reads it from or writes it to JSON. Every field
 * is nullable, so a missing key becomes null. The three dates use one fixed pattern with
 * milliseconds and a numeric zone offset.
 */
package com.meldalio.logbook.common.bundle.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class CurrentBundleInfo(
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    @JsonProperty("subscribedAt")
    val subscribedAt: Date?,

    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    @JsonProperty("expiresAt")
    val expiresAt: Date?,

    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING)
    @JsonProperty("nextChargeAt")
    val nextChargeAt: Date?,

    @JsonProperty("payor")
    val payor: String?,

    @JsonProperty("lastBilledPrice")
    val lastBilledPrice: LastBilledPrice?,

    @JsonProperty("interval")
    val interval: BundleInterval?,

    @JsonProperty("bundleCode")
    val bundleCode: String?,
) {
    companion object {
        /**
         * isValid compares against this sentinel using data-class equality. An instance matches
         * only if every field equals these epoch-zero dates, empty strings and zero amounts, so a
         * single null field already makes it differ.
         */
        val NullObject =
            CurrentBundleInfo(
                subscribedAt = Date(0),
                expiresAt = Date(0),
                nextChargeAt = Date(0),
                payor = "",
                lastBilledPrice = LastBilledPrice(amount = 0, currency = ""),
                interval = BundleInterval("", 0),
                bundleCode = "",
            )
    }
}
