/*
 * Inline value class wrapping only an enabled flag, with no threshold.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

@JvmInline
value class CgmSettingsVeryLowAlarm(
    val isEnabled: Boolean,
) {
    companion object
}
