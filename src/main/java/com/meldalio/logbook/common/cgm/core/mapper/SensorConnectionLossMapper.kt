/*
 * Wraps a Boolean flag as a SensorConnectionLoss setting, passing it straight to the constructor.
 */
package com.meldalio.logbook.common.cgm.core.mapper

import com.meldalio.cgm.common.settings.SensorConnectionLoss

internal fun Boolean.toSensorConnectionLoss(): SensorConnectionLoss =
    SensorConnectionLoss(this)
