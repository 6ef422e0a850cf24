/*
 * Checks that building a basal rate profile's parameter block pads short schedules out to 24
 * slots. The unused slots get zero durations and rates. A schedule with more than 24 entries is
 * refused, and the block reports the profile slot it was built for.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile1
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile3
import org.junit.Assert.assertEquals
import org.junit.Test

class BasalRateProfileExtensionTest {

    @Test
    fun shortScheduleIsPaddedToTheBlocks24SlotsWithZeroDurationsAndRates() {
        // Two entries go in, paired by index: duration 360 with 85 centis, and 1080 with 120
        // centis.
        val block = ActiveBasalRateProfile.PROFILE_3.profileConfigParamBlock<BasalRateProfile3>(
            durations = listOf(PolygonDuration(360u), PolygonDuration(1080u)),
            rates = listOf(FixedPointNumber.ofCentis(85), FixedPointNumber.ofCentis(120)),
        )

        // 2 given entries plus 22 zero entries make the 24 slots.
        assertEquals(listOf(PolygonDuration(360u), PolygonDuration(1080u)) + List(22) { PolygonDuration(0u) }, block.duration)
        // Index 1 keeps the second given rate, so the order is preserved.
        assertEquals(FixedPointNumber.ofCentis(120), block.rate[1])
        // Every rate after the two given ones is zero.
        assertEquals(List(22) { FixedPointNumber.ofCentis(0) }, block.rate.drop(2))
        // The block maps back to the profile it was built from.
        assertEquals(ActiveBasalRateProfile.PROFILE_3, block.basalRateProfileSlot())
    }

    /**
     * 25 entries exceed the 24 slots, so building must throw IllegalArgumentException instead of
     * truncating.
     */
    @Test(expected = IllegalArgumentException::class)
    fun scheduleLongerThan24SlotsIsRefused() {
        ActiveBasalRateProfile.PROFILE_1.profileConfigParamBlock<BasalRateProfile1>(
            durations = List(25) { PolygonDuration(60u) },
            rates = List(25) { FixedPointNumber.ofCentis(100) },
        )
    }
}
