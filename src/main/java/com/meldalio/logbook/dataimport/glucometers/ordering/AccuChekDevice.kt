/*
 * Lists the three AccuChek meters that can be ordered, each with an id for lookup, a tracking id
 * and two display-name string resources, and resolves a meter from its id.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import com.meldalio.logbook.R

import kotlin.jvm.JvmStatic

enum class AccuChekDevice(
    val deviceId: String,
    val trackingId: String,
    val nameIdToShow: Int,
    val nameId: Int,
) {
    AVIVA(
        deviceId = "AccuChekAviva",
        trackingId = "AccuChekAviva",
        nameIdToShow = R.string.deviceOrderingAccuChekFormProductAvivaLowerCase,
        nameId = R.string.deviceOrderingAccuChekFormProductAviva,
    ),
    GUIDE(
        deviceId = "AccuChekGuide",
        trackingId = "AccuChekGuide",
        nameIdToShow = R.string.deviceOrderingAccuChekFormProductGuideLowerCase,
        nameId = R.string.deviceOrderingAccuChekFormProductGuide,
    ),
    PERFORMA(
        deviceId = "AccuChekPerforma",
        trackingId = "AccuChekPerforma",
        nameIdToShow = R.string.deviceOrderingAccuChekFormProductPerformaLowerCase,
        nameId = R.string.deviceOrderingAccuChekFormProductPerforma,
    );

    companion object {
        @JvmStatic
        fun fromDeviceId(deviceId: String) = values().first {
            it.deviceId == deviceId
        }
    }
}
