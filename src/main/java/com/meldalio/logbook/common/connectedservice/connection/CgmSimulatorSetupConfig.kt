/*
 * Bundles the simulator setup settings into one immutable value that kotlinx.serialization can
 * encode and decode.
 */
package com.meldalio.logbook.common.connectedservice.connection

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoded input that leaves out a field gets the value written
 * below.
 */
@Serializable
data class CgmSimulatorSetupConfig(
    val measurementsBatchSize: Int = 1,
    val schedulingInterval: Int = 5,
    val curvePeriod: Int = 180,
    val minValue: Int = 40,
    val maxValue: Int = 250,
    val sensorId: String = "S1",
    val gapsEnabled: Boolean = false,
    val gapOffset: Int = 0,
    val historyDays: Int = 60,
    val timezoneOffset: Int = 2,
)
