/*
 * Holds the device identity sent with tracked events; only the confware revision may be null.
 */
package com.meldalio.cgm.common.tracking

data class DeviceTrackingInfo(
    val manufacturerName: String,
    val modelNumber: String,
    val serialNumber: String,
    val hardwareRevision: String,
    val softwareRevision: String,
    val confwareRevision: String?,
)
