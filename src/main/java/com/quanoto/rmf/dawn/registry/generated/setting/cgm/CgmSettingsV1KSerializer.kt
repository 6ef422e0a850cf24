/*
 * Maps CgmSettings to and from a five-element structure named CgmSettingsV1 through
 * kotlinx.serialization. The descriptor fixes each field's index and type. Serialize writes the
 * fields by those indices, and deserialize reads them back in the same fixed order before
 * constructing the CgmSettings.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm

import icons.filled.decodeFieldIndex
import icons.filled.verifyEndOfStructure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CgmSettingsV1KSerializer : KSerializer<CgmSettings> {
  /**
   * Element order sets the indices 0 to 4 used in both methods, so reordering or inserting
   * elements changes the version-1 format and must be mirrored in serialize and deserialize.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor(serialName = "CgmSettingsV1") {
        element("timezoneOffsetMinutes", Int.serializer().descriptor)
        element("notificationsEnabled", Boolean.serializer().descriptor)
        element("patternOnboardingShown", Boolean.serializer().descriptor)
        element("quickStartGuideOnboardingShown", Boolean.serializer().descriptor)
        element("nightLowForecastOnboardingShown", Boolean.serializer().descriptor)
      }

  /**
   * Each property is written under its descriptor index inside a single structure, and
   * endStructure must follow the last element so the encoder closes that structure.
   */
  override fun serialize(encoder: Encoder, `value`: CgmSettings): Unit {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeIntElement(CgmSettingsV1KSerializer.descriptor, 0,
        value.timezoneOffsetMinutes)
    compositeOutput.encodeBooleanElement(CgmSettingsV1KSerializer.descriptor, 1,
        value.notificationsEnabled)
    compositeOutput.encodeBooleanElement(CgmSettingsV1KSerializer.descriptor, 2,
        value.patternOnboardingShown)
    compositeOutput.encodeBooleanElement(CgmSettingsV1KSerializer.descriptor, 3,
        value.quickStartGuideOnboardingShown)
    compositeOutput.encodeBooleanElement(CgmSettingsV1KSerializer.descriptor, 4,
        value.nightLowForecastOnboardingShown)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CgmSettings {
    val compositeInput = decoder.beginStructure(descriptor)
    // Fields are read strictly in index order 0 to 4. decodeFieldIndex receives the index expected
    // at this position, and its result is the index passed to the element decoder.
    val timezoneOffsetMinutes = compositeInput.decodeIntElement(CgmSettingsV1KSerializer.descriptor,
        compositeInput.decodeFieldIndex(CgmSettingsV1KSerializer.descriptor, 0))
    val notificationsEnabled = compositeInput.decodeBooleanElement(CgmSettingsV1KSerializer.descriptor,
        compositeInput.decodeFieldIndex(CgmSettingsV1KSerializer.descriptor, 1))
    val patternOnboardingShown = compositeInput.decodeBooleanElement(CgmSettingsV1KSerializer.descriptor,
        compositeInput.decodeFieldIndex(CgmSettingsV1KSerializer.descriptor, 2))
    val quickStartGuideOnboardingShown = compositeInput.decodeBooleanElement(CgmSettingsV1KSerializer.descriptor,
        compositeInput.decodeFieldIndex(CgmSettingsV1KSerializer.descriptor, 3))
    val nightLowForecastOnboardingShown = compositeInput.decodeBooleanElement(CgmSettingsV1KSerializer.descriptor,
        compositeInput.decodeFieldIndex(CgmSettingsV1KSerializer.descriptor, 4))
    // The value is built before the end check runs, so a failing check throws and the built object
    // is never returned.
    val result = CgmSettings(
        timezoneOffsetMinutes = timezoneOffsetMinutes,
        notificationsEnabled = notificationsEnabled,
        patternOnboardingShown = patternOnboardingShown,
        quickStartGuideOnboardingShown = quickStartGuideOnboardingShown,
        nightLowForecastOnboardingShown = nightLowForecastOnboardingShown,
    )
    // Runs on the still-open structure, so it must come before endStructure closes it.
    compositeInput.verifyEndOfStructure(descriptor)
    compositeInput.endStructure(descriptor)
    return result
  }
}
