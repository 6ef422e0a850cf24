/*
 * Common type for config parameter blocks; each must expose a parameterRestrictionSetting, and
 * WriteConfigParamBlockSpec is bounded by this type.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

interface ConfigParamBlock {
    val parameterRestrictionSetting: ParameterRestrictionSetting
}
