/*
 * Common base for the per-profile name blocks, fixing the length of the name field and sharing one
 * string form.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

sealed class BasalRateProfileName : ConfigParamBlock {
    companion object {
        const val NAME_LENGTH = 42
    }

    abstract override val parameterRestrictionSetting: ParameterRestrictionSetting
    abstract val name: String

    /**
     * Declared final, so data class subclasses do not generate their own toString. The prefix
     * comes from the runtime type, for example BasalRateProfile5Name.
     */
    final override fun toString() = "${this::class.simpleName}(parameterRestrictionSetting=$parameterRestrictionSetting,\nname=$name)"
}
