/*
 * Holds a parameter block's restriction setting as a raw unsigned 16-bit value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params

data class ParameterRestrictionSetting(
    val value: UShort,
)
