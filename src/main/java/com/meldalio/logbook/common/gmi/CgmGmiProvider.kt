/*
 * Turns the device store's device list into a stream of GMI values. The first CGM device's id is
 * looked up as a paired CGM, and a fourteen-day GMI calculation is then collected; a newer id
 * cancels the running one through flatMapLatest. Each result is mapped to a percentage or an empty
 * value.
 */
package com.meldalio.logbook.common.gmi

import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.gmi.GmiCalculator
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.cgm.common.gmi.result.GmiUnit
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Provides the GMI of the first paired CGM, calculated over the last fourteen days.
 */
internal class CgmGmiProvider(
    private val gmiCalculator: GmiCalculator,
    private val deviceStore: DeviceStore,
    private val cgmGroundControl: CgmGroundControl,
) : GmiProvider {
    override fun gmiFlow(): Flow<GmiResult> {
        // Nothing is emitted while no CGM device is stored, because an empty list gives a null id
        // that mapNotNull drops. The second distinctUntilChanged stops changed lists with the same
        // first id from restarting the calculation.
        return deviceStore.devicesFlow
            .map { it.filterIsInstance<CgmDevice>() }
            .distinctUntilChanged()
            .map { it.toSet() }
            .mapNotNull { it.firstOrNull()?.cgmId }
            .distinctUntilChanged()
            .mapNotNull {
                // A CGM that is no longer paired is skipped
                try {
                    cgmGroundControl.getPairedCgm(it)
                } catch (e: NoSuchCgmException) {
                    null
                }
            }
            .flatMapLatest { cgm: PairedCgm ->
                gmiCalculator.calculate(
                    period = GmiCalculationPeriod.FOURTEEN_DAYS,
                )
            }
            .map {
                // Error and Empty both become GmiResult.Empty, so callers cannot tell a failed
                // calculation from missing data.
                when (it) {
                    is GmiComputationResult.Success -> GmiResult.Percentage(it.gmi.to(GmiUnit.PERCENT))
                    is GmiComputationResult.Error -> GmiResult.Empty
                    is GmiComputationResult.Empty -> GmiResult.Empty
                }
            }
    }
}
