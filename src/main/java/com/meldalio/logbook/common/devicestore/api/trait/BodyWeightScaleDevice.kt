/*
 * Marks a device as a body weight scale whose display unit can change or be null.
 */
package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.measurement.weight.WeightUnit

interface BodyWeightScaleDevice : Device {
    var displayUnit: WeightUnit?
}
