/*
 * Shared base for basal rate profile blocks, holding 24 durations and 24 rates that subclasses
 * read and write under their own block ids.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import androidx.annotation.CallSuper
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock

sealed class BasalRateProfile(
    val duration: List<PolygonDuration>,
    val rate: List<FixedPointNumber>,
) : ConfigParamBlock {
    /**
     * Construction fails with IllegalArgumentException unless both lists hold exactly 24 entries;
     * for example, 23 durations throw even when rate has 24.
     */
    init {
        if (duration.size != BASAL_ARRAY_LENGTH) {
            throw IllegalArgumentException("Basal rate durations that are read or written to the pump must have 24 slots.")
        }

        if (rate.size != BASAL_ARRAY_LENGTH) {
            throw IllegalArgumentException("Basal rate rates that are read or written to the pump must have 24 slots.")
        }
    }

    companion object {
        const val BASAL_ARRAY_LENGTH = 24
    }

    @CallSuper
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps a BasalRateProfile1 and a BasalRateProfile2 with
        // identical lists unequal.
        if (other?.javaClass != javaClass) return false
        other as BasalRateProfile

        // parameterRestrictionSetting is not compared, so profiles that differ only in it are
        // equal; hashCode is consistent with this.
        if (duration != other.duration) return false
        if (rate != other.rate) return false

        return true
    }

    @CallSuper
    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + rate.hashCode()
        return result
    }

    @CallSuper
    final override fun toString(): String {
        // Uses the runtime subclass name, for example BasalRateProfile2(...).
        return "${javaClass.kotlin.simpleName}" +
                "(parameterRestrictionSetting=$parameterRestrictionSetting," +
                "\nduration=$duration," +
                "\nrate=$rate" +
                ")"
    }
}
