package com.meldalio.dataconnections.glucometer.controller.actions

import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

const val ROCHE_OUI = 24601u

/**
 * The three manufacturerId ranges are inclusive and adjacent, so a SystemId matches at most one.
 */
fun SystemId.isGuide(): Boolean {
    return oui == ROCHE_OUI && manufacturerId >= 17367040uL && manufacturerId <= 85777919uL
}

fun SystemId.isGuideMe(): Boolean {
    return oui == ROCHE_OUI && manufacturerId >= 139312128uL && manufacturerId <= 149347327uL
}

fun SystemId.isInstant(): Boolean {
    return oui == ROCHE_OUI && manufacturerId >= 85777920uL && manufacturerId <= 139312127uL
}
