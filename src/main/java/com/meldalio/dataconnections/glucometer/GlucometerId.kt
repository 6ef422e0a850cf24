/*
 * Maps glucometer models and the HealthKit source to string IDs, then groups those IDs into lists,
 * ending in allMeters, which joins every group.
 */
package com.meldalio.dataconnections.glucometer

import com.meldalio.bluecandy.roche.device.metainfo.RocheGlucometerId

object GlucometerId {
    const val ROCHE_ACCU_CHEK_GUIDE = "AccuChekGuide"
    const val ROCHE_ACCU_CHEK_GUIDE_ME = "AccuChekGuideMe"
    const val ROCHE_ACCU_CHEK_MOBILE = "AccuChekMobile"
    const val ROCHE_ACCU_CHEK_INSTANT = "AccuChekInstant"
    const val ROCHE_ACCU_CHEK_PERFORMA = "AccuChekPerforma"
    const val ROCHE_ACCU_CHEK_AVIVA = "AccuChekAviva"
    const val IHEALTH_BG5 = "iHealthBG5"
    const val BEURER_GL50EVO = "GL50evo"
    const val SANOFI_BGSTAR = "BGStar"
    const val SANOFI_IBGSTAR = "iBGStar"
    const val ASCENSIA_CONTOUR_NEXT_ONE = "AscensiaContourNextOne"
    const val ROCHE_EXACTA_GLANCE = "ExactaGlance"
    const val ROCHE_RELI_ON_PLATINUM = "ReliOnPlatinum"

    const val APPLE_HEALTH_KIT = "HealthKit"

    /**
     * Taken from the Roche library, so both modules refer to the same list.
     */
    val ACCU_CHEK_METERS_IDS = RocheGlucometerId.ACCU_CHEK_METERS_IDS
    val ACCU_CHEK_INSTANT_WHITELABEL_METERS_IDS = listOf(
        ROCHE_EXACTA_GLANCE,
        ROCHE_RELI_ON_PLATINUM
    )
    /**
     * Alias of the Accu-Chek Instant whitelabel list, the only whitelabel group defined here.
     */
    val WHITELABEL_METERS_IDS = ACCU_CHEK_INSTANT_WHITELABEL_METERS_IDS

    /**
     * Joined in order: Roche, then whitelabel, then the rest. List plus keeps duplicates, so an ID
     * in two groups appears twice. HealthKit is included even though it is not a meter.
     */
    val allMeters: List<String> = ACCU_CHEK_METERS_IDS +
        WHITELABEL_METERS_IDS +
        listOf(
            ASCENSIA_CONTOUR_NEXT_ONE,
            BEURER_GL50EVO,
            IHEALTH_BG5,
            SANOFI_IBGSTAR,
            SANOFI_BGSTAR,
            APPLE_HEALTH_KIT,
        )
}
