package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.DeviceTrait

/**
 * A trait that marks a device to be used with a mobile app specifically customized for a third party.
 * 
 * Please note: This is not to be confused with the [CustomizationTrait] which indicates an individual design of a device.
 */
public interface WhiteLabelDeviceTrait : DeviceTrait {
}
