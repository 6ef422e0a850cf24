package com.meldalio.logbook.feature.regulatoryinfo.logbook

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with3granularity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * With these values the GTIN is 9120084260020, and the UDI reads "(01)9120084260020(10)AV"
 * followed by the three-part version.
 */
class LogbookProductIdentificationProvider(
    appBuildConfig: AppBuildConfig
) {
    // GS1 company prefix
    private val gs1Companyprefix = "912008426"

    // Item reference
    private val itemReferenceNumber = "0020"

    // Globally Unique Identification Number
    val globalTradeItemNumber: String = gs1Companyprefix + itemReferenceNumber

    // Unique Device Identification (UDI)
    // Device Identifier + Production Identifier (in this case version)
    val uniqueDeviceIdentification =
        "(01)$globalTradeItemNumber(10)AV${appBuildConfig.version.with3granularity}"

    /**
     * SimpleDateFormat uses the device's default time zone, so the build date can shift by a day
     * near midnight UTC. Locale.US keeps the digits ASCII.
     */
    val compliantVersionDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        .format(Date(appBuildConfig.timestamp.toEpochMilli()))
}
