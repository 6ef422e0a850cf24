/*
 * Converts CgmSettings to and from a kotlinx structure of five required elements in a fixed order.
 * The descriptor assigns indices 0 to 4. Encoding writes each property at its index, and decoding
 * reads them back in that same order, then checks the end before building the object. Renaming or
 * reordering elements here changes the shape of all version-1 data.
 */
package com.meldalio.dawn.registry.generated.setting.cgm

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object CgmSettingsV1KSerializer : KSerializer<CgmSettings> {
    /**
     * Element names and positions form the version-1 layout under the serial name CgmSettingsV1.
     * No element is optional, so every field must be present.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSettingsV1") {
        element("timezoneOffsetMinutes", Int.serializer().descriptor, isOptional = false)
        element("notificationsEnabled", Boolean.serializer().descriptor, isOptional = false)
        element("patternOnboardingShown", Boolean.serializer().descriptor, isOptional = false)
        element("quickStartGuideOnboardingShown", Boolean.serializer().descriptor, isOptional = false)
        element("nightLowForecastOnboardingShown", Boolean.serializer().descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): CgmSettings = decoder.decodeStructure(descriptor) {
        val timezoneOffsetMinutes: Int =
            decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
        val notificationsEnabled: Boolean =
            decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 1))
        val patternOnboardingShown: Boolean =
            decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 2))
        val quickStartGuideOnboardingShown: Boolean =
            decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 3))
        val nightLowForecastOnboardingShown: Boolean =
            decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 4))
        // Called only after all five fields are read, so the end of the structure is checked
        // before any CgmSettings is created.
        requireEnd(descriptor)
        CgmSettings(
            timezoneOffsetMinutes = timezoneOffsetMinutes,
            notificationsEnabled = notificationsEnabled,
            patternOnboardingShown = patternOnboardingShown,
            quickStartGuideOnboardingShown = quickStartGuideOnboardingShown,
            nightLowForecastOnboardingShown = nightLowForecastOnboardingShown,
        )
    }

    /**
     * Writes by the same indices the descriptor declares. Index 0 is the Int offset, and 1 to 4
     * are the flags in constructor order.
     */
    override fun serialize(encoder: Encoder, value: CgmSettings): Unit = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor = descriptor, index = 0, value = value.timezoneOffsetMinutes)
        encodeBooleanElement(descriptor = descriptor, index = 1, value = value.notificationsEnabled)
        encodeBooleanElement(descriptor = descriptor, index = 2, value = value.patternOnboardingShown)
        encodeBooleanElement(descriptor = descriptor, index = 3, value = value.quickStartGuideOnboardingShown)
        encodeBooleanElement(descriptor = descriptor, index = 4, value = value.nightLowForecastOnboardingShown)
    }
}
