/*
 * Builds the product identification strings once, at construction, from the injected build
 * configuration: a fixed trade item number, a device identification string built from it and the
 * app version, and the build timestamp as a date.
 */
package com.meldalio.logbook.common.regulatoryinfo.logbook

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with3granularity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@Suppress("MaxLineLength")
class LogbookProductIdentificationProvider @Inject constructor(
    appBuildConfig: AppBuildConfig
) {
    val globalTradeItemNumber: String = "9120084260020"
    val uniqueDeviceIdentification: String = buildString {
        append("(01)")
        append(globalTradeItemNumber)
        append("(10)")
        append("AV")
        append(appBuildConfig.version.with3granularity)
    }
    /**
     * SimpleDateFormat uses the device's default time zone, so the date can vary with the zone;
     * Locale.US keeps the digits ASCII.
     */
    val compliantVersionDateString: String = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        .format(Date(appBuildConfig.timestamp.toEpochMilli()))
}
