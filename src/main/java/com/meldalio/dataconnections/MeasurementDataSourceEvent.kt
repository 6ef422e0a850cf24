/*
 * Pairs one batch of measurement events with the saved device that produced them.
 */
package com.meldalio.dataconnections

import com.meldalio.dataconnections.saveddevice.SavedDevice

data class MeasurementDataSourceEvent(val measurements: List<MeasurementDataEvent>, val dataSource: SavedDevice)
