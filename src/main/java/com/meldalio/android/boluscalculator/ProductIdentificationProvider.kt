/*
 * Builds an identifier string and a yyyy-MM-dd date string from the caller's trade item number,
 * version name and timestamp.
 */
package com.meldalio.android.boluscalculator

import java.text.SimpleDateFormat
import java.util.Date

class ProductIdentificationProvider(
    val globalTradeItemNumber: String,
    versionName: String,
    versionTimeStampInMilliseconds: Long
) {
    val uniqueDeviceIdentification = "(01)$globalTradeItemNumber(10)AV$versionName"
    /**
     * The date is formatted in the device's default time zone.
     */
    val compliantVersionDateString = SimpleDateFormat("yyyy-MM-dd")
        .format(Date(versionTimeStampInMilliseconds))
}
