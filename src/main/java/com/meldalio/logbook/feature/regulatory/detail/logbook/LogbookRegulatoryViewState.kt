/*
 * Holds the values shown on the logbook regulatory detail screen: backend, identifiers, a product
 * label with its drawable icon, and the build version.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook

import androidx.annotation.DrawableRes
import com.meldalio.buildconfig.Version

data class LogbookRegulatoryViewState(
    val selectedBackend: String,
    val compliantVersionDateString: String,
    val uniqueDeviceIdentification: String,
    val productionIdentifier: String,
    val globalTradeItemNumber: String,
    val productLabelString: String,
    @DrawableRes val productLabelIconResId: Int,
    val version: Version
)
