/*
 * Casts a trait to BloodPressureMonitorDevice; any other trait type throws ClassCastException.
 */
package com.meldalio.logbook.common.bloodpressuremonitor.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

fun DeviceTrait.bloodPressureMonitor(): BloodPressureMonitorDevice = this as BloodPressureMonitorDevice
