@file:JvmName("VerifyModelControllerActionKt")

package com.meldalio.dataconnections.glucometer.controller.actions

import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

const val ROCHE_OUI = 0x6019u

// Each meter model is identified by a range of manufacturer ids under the Roche OUI.
fun SystemId.isGuide(): Boolean =
    oui == ROCHE_OUI && manufacturerId in 0x1090000uL..0x51CDDFFuL

/**
 * The ranges are adjacent and never overlap: Guide ends at 0x51CDDFF, Instant spans 0x51CDE00 to
 * 0x84DBBFF, and Guide Me starts at 0x84DBC00.
 */
fun SystemId.isGuideMe(): Boolean =
    oui == ROCHE_OUI && manufacturerId in 0x84DBC00uL..0x8E6DBFFuL

fun SystemId.isInstant(): Boolean =
    oui == ROCHE_OUI && manufacturerId in 0x51CDE00uL..0x84DBBFFuL
