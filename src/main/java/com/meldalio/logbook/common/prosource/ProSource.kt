/*
 * Lists the ways a user can hold pro access, serialized by name through ProSourceKSerializer.
 */
package com.meldalio.logbook.common.prosource

import kotlinx.serialization.Serializable

@Serializable(with = ProSourceKSerializer::class)
enum class ProSource {
    UNKNOWN,
    CHALLENGE_COMPLETED,
    PROGRESS_COMPLETED,
    DEMO_ACCOUNT,
    SENSEONICS_CONNECTED,
    RDCP_USER_ASSOCIATION,
    LOG_ENTRY_VERIFIED_METER,
    LOG_ENTRY_VERIFIED_SCALE,
    LOG_ENTRY_VERIFIED_PUMP,
    LOG_ENTRY_VERIFIED_BPM,
    SUPPORT_AGENT,
    PRO_VOUCHER_REDEEMED,
    ITUNES_PURCHASE,
    GOOGLESTORE_PURCHASE,
    UNKNOWN_PURCHASE_SOURCE,
    TRIAL,
    LOG_ENTRY_VERIFIED_PEN,
    CONFIDENCE_CGM_CONNECTED,
    RDAC_HCC_DATA_SHARING,
    DVG_SUBSCRIPTION,
    DVG_TRIAL,
    /**
     * Deserialization returns this for any unlisted name, which keeps it separate from UNKNOWN.
     */
    INVALID,
    ;
}
