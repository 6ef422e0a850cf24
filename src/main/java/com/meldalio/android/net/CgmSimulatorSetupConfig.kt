/*
 * Holds the simulator parameters sent as the JSON body of setupCgmSimulator; every field has a
 * default, so callers override only what differs, such as minValue 40 or maxValue 250.
 */
package com.meldalio.android.net

data class CgmSimulatorSetupConfig(
    val measurementsBatchSize: Int = 1,     // 1
    val schedulingInterval: Int = 5,        // 5
    val curvePeriod: Int = 180,             // 180
    val minValue: Int = 40,                 // 40
    val maxValue: Int = 250,                // 250
    val sensorId: String = "S1",            // "S1"
    val gapsEnabled: Boolean = false,       // false
    val gapOffset: Int = 0,                 // 0
    val historyDays: Int = 60,              // 60
    val timezoneOffset: Int = 2             // 2
)
