/*
 * Builds the per-pump history database name from the pump's uuid.
 */
package com.meldalio.pumpcontrol.common.history

import com.meldalio.pumpcontrol.common.entity.pump.PumpId

val PumpId.historyDatabaseName: String
    get() = "Pump-History-$uuid"
