package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

/**
 * The unit is mutable and nullable, so a meter may have none set.
 */
interface BloodGlucoseMeterDevice : Device {
    /**
     * The display unit that defines how the blood glucose values are formatted on the glucose meter.
     */
    var displayUnit: BloodGlucoseConcentration?
}
