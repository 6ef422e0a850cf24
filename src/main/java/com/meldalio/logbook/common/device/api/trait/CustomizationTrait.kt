/*
 * Trait for devices sold in a colour variant, exposing the enum value together with a localised
 * form returned as an Int.
 */
package com.meldalio.logbook.common.device.api.trait

interface CustomizationTrait: DeviceTrait {
    val customization: Customization

    fun localisedCustomization(): Int

    enum class Customization {
        COLOR_BLUE,
        COLOR_RED,
        COLOR_SILVER,
        COLOR_TURQUOISE,
    }
}
