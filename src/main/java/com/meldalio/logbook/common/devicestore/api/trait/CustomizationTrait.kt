package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.DeviceTrait

/**
 * A trait that marks a customized device with a predefined type of customization.
 */
public interface CustomizationTrait : DeviceTrait {

    /**
     * Predefined look of the device, limited to the colors below.
     */
    public val customization: Customization

    public enum class Customization {
        COLOR_BLUE,
        COLOR_RED,
        COLOR_SILVER,
        COLOR_TURQUOISE
    }
}
