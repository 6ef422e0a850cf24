/*
 * Display data for one paired CGM: only storeId and statusState must be given, the icon defaults
 * to the CGM drawable, and the others default to null.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.feature.cgm.rocheconfidence.R

data class FoundPairedCgm(
    @DrawableRes val icon: Int = R.drawable.ic_cgm,
    val storeId: DeviceId,
    val serial: String? = null,
    val lastImport: String? = null,
    val statusState: StatusState,
)
