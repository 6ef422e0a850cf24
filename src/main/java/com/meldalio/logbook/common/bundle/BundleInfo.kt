/*
 * Holds a subscription bundle's dates, payor, billing period and last price as serializable data.
 * Every field is nullable and defaults to null, so missing keys still decode; Instant fields go
 * through InstantKSerializer.
 */
package com.meldalio.logbook.common.bundle

import com.meldalio.logbook.common.time.InstantKSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class BundleInfo(
    @Serializable(with = InstantKSerializer::class)
    val subscribedAt: Instant? = null,
    @Serializable(with = InstantKSerializer::class)
    val expiresAt: Instant? = null,
    @Serializable(with = InstantKSerializer::class)
    val nextChargeAt: Instant? = null,
    val payor: String? = null,
    val lastBilledPrice: LastBilledPrice? = null,
    val interval: Interval? = null,
    val bundleCode: String? = null,
    @Serializable(with = InstantKSerializer::class)
    val earliestCancellationDate: Instant? = null,
) {

    /**
     * Billing period given as a unit string and a count, both optional.
     */
    @Serializable
    data class Interval(
        val unit: String? = null,
        val count: Int? = null,
    )

    /**
     * Amount and currency of the last charge, each optional.
     */
    @Serializable
    data class LastBilledPrice(
        val amount: Int? = null,
        val currency: String? = null
    )
}
