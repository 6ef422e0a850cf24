/*
 * Derives the product identifiers shown on the logbook regulatory screen from the fixed trade item
 * number and the build's version and timestamp. All values are computed once, when the provider is
 * built.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with3granularity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogbookProductIdentificationProvider(
    appBuildConfig: AppBuildConfig
) {
    val globalTradeItemNumber = GLOBAL_TRADE_ITEM_NUMBER

    val productionIdentifier = "AV" + appBuildConfig.version.with3granularity
    /**
     * Uses GS1 application identifiers, (01) for the trade item number and (10) for the lot. This
     * gives "(01)9120084260020(10)AV" followed by the version text.
     */
    val uniqueDeviceIdentification = "(01)" + GLOBAL_TRADE_ITEM_NUMBER + "(10)" + productionIdentifier

    /**
     * SimpleDateFormat uses the device's default time zone, so a build timestamp near midnight UTC
     * can show a different day on different devices.
     */
    val compliantVersionDateString = with(appBuildConfig.timestamp) {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
            Date(toEpochMilli())
        )
    }

    companion object {
        const val GLOBAL_TRADE_ITEM_NUMBER = "9120084260020"
    }
}
