/*
 * Classifies a system id by inclusive manufacturer id ranges under one OUI; the three ranges
 * adjoin without overlap, so 0x051C_DDFF is Guide and 0x051C_DE00 Instant.
 */
@file:JvmName("VerifyModelControllerActionKt")

package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions

import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

const val ROCHE_OUI = 0x6019u

internal fun SystemId.isGuide(): Boolean {
    return oui == ROCHE_OUI && manufacturerId >= 0x0109_0000u && manufacturerId <= 0x051C_DDFFu
}

internal fun SystemId.isGuideMe(): Boolean {
    return oui == ROCHE_OUI && manufacturerId >= 0x084D_BC00u && manufacturerId <= 0x08E6_DBFFu
}

internal fun SystemId.isInstant(): Boolean {
    return oui == ROCHE_OUI && manufacturerId >= 0x051C_DE00u && manufacturerId <= 0x084D_BBFFu
}
