/*
 * Lists the three orderable devices, each pairing its deviceId string with two string resources,
 * and resolves a device back from that string.
 */
package com.meldalio.logbook.feature.accuchekorder

import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R as CommonStringsR

enum class AccuChekDevice(
    val deviceId: String,
    @param:StringRes
    val uiNameStringResource: Int,
    @param:StringRes
    val productNameStringResource: Int,
) {
    AVIVA(
        "AccuChekAviva",
        CommonStringsR.string.deviceOrderingAccuChekFormProductAvivaLowerCase,
        CommonStringsR.string.deviceOrderingAccuChekFormProductAviva,
    ),
    GUIDE(
        "AccuChekGuide",
        CommonStringsR.string.deviceOrderingAccuChekFormProductGuideLowerCase,
        CommonStringsR.string.deviceOrderingAccuChekFormProductGuide,
    ),
    PERFORMA(
        "AccuChekPerforma",
        CommonStringsR.string.deviceOrderingAccuChekFormProductPerformaLowerCase,
        CommonStringsR.string.deviceOrderingAccuChekFormProductPerforma,
    );

    companion object {
        /**
         * Matches exactly and case-sensitively, so "AccuChekGuide" gives GUIDE; an unknown or
         * differently cased id makes first throw NoSuchElementException.
         */
        fun fromDeviceId(deviceId: String): AccuChekDevice = entries.first { it.deviceId == deviceId }
    }
}
