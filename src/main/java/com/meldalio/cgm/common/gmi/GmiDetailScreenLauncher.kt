/*
 * Contract for opening the GMI detail screen for the CGM identified by cgmId.
 */
package com.meldalio.cgm.common.gmi

import com.meldalio.cgm.common.entity.cgm.CgmId

interface GmiDetailScreenLauncher {
    fun launchIntent(cgmId: CgmId)
}
