/*
 * Wraps a single flag that says whether the very low alarm is on.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import kotlin.jvm.JvmInline

@JvmInline
public value class CgmSettingsVeryLowAlarm(
    public val isEnabled: Boolean,
) {
    public companion object
}
