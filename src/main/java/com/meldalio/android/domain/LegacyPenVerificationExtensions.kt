package com.meldalio.android.domain

import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute

/**
 * Since the recordReferences for pen injections differed between legacy pens and newer pens
 * we need to make allowances for that when merging entries. Have 2 different regex patterns and their
 * respective logic and keep them in the 2 versions.
 * ^ indicates the start of the string, $ indicates the end of the string
 */

val NEW_PEN_RECORDREFERENCE = Regex("^(.+)/(.+)/injection/([0-9]+)\$")
/**
 * Legacy references are digits only, for example "42".
 */
private val OLD_PEN_RECORDREFERENCE = Regex("^([0-9]+)\$")

/**
 * Returns the RTC value for either format, or null for an unknown format. For example,
 * "a/b/injection/42" and "42" both give "42", so a new and a legacy reference can match.
 */
private fun extractPenRTCValue(recordReference: String): String? {
    return when {
        NEW_PEN_RECORDREFERENCE.matches(recordReference) -> {
            // a record reference looks like <part>/<part>/injection/<rtc>
            // so the rtc is the third group
            return NEW_PEN_RECORDREFERENCE.find(recordReference)?.groupValues?.get(3)
        }
        OLD_PEN_RECORDREFERENCE.matches(recordReference) -> {
            // with old pens, just the rtc is the recordreference
            return recordReference
        }
        else -> null // unknown recordreference format
    }
}

/**
 * Keeps the text before the first dash: "ABC-1-2" gives "ABC", and "ABC" stays "ABC".
 */
private fun extractPenSerialNumber(sourceId: String): String? {
    // Strip the part with the dash and everything after.
    // ^ indicates the start of the string, $ indicates the end of the string
    val regex = Regex("^(.+?)(?:-(.+))?\$")
    val result = regex.find(sourceId)?.groupValues
    return result?.get(1)
}

@Suppress("NAME_SHADOWING")
fun refersToSamePenInjectionEventIncludeLegacyFormat(
    penDateOfInjectionVerification1: Verification,
    penDateOfInjectionVerification2: Verification
): Boolean {
    // Only PEN_DATE_OF_INJECTION verifications are accepted. Any other attribute throws
    // IllegalArgumentException.
    require(penDateOfInjectionVerification1.attribute == VerificationAttribute.PEN_DATE_OF_INJECTION)
    require(penDateOfInjectionVerification2.attribute == VerificationAttribute.PEN_DATE_OF_INJECTION)
    return refersToSamePenInjectionEventIncludeLegacyFormat(
        penDateOfInjectionVerification1.recordReference,
        penDateOfInjectionVerification2.recordReference,
        penDateOfInjectionVerification1.sourceId,
        penDateOfInjectionVerification2.sourceId
    )
}

@Suppress("NAME_SHADOWING")
fun refersToSamePenInjectionEventIncludeLegacyFormat(
    recordReference1: String?,
    recordReference2: String?,
    sourceId1: String?,
    sourceId2: String?
): Boolean {
    val recordReference1 = recordReference1
    val recordReference2 = recordReference2
    val sourceId1 = sourceId1
    val sourceId2 = sourceId2
    // Any missing reference or sourceId means no match.
    if (recordReference1 != null && recordReference2 != null && sourceId1 != null && sourceId2 != null) {
        val rtcFormatted1 = extractPenRTCValue(recordReference1)
        val rtcFormatted2 = extractPenRTCValue(recordReference2)
        if (rtcFormatted1 != null && rtcFormatted2 != null) {
            if (rtcFormatted1 == rtcFormatted2) {
                val serialNumber1 = extractPenSerialNumber(sourceId1)
                val serialNumber2 = extractPenSerialNumber(sourceId2)
                // An equal RTC alone is not enough, because the pen serial numbers must match too.
                return serialNumber1 == serialNumber2
            }
        }
    }
    return false
}
