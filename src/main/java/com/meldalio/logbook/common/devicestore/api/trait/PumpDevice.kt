package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.Device

/**
 * Every device that can be used as an insulin pump.
 */
interface PumpDevice : Device
