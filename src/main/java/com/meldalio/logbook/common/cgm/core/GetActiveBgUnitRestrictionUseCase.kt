/*
 * Resolves the glucose unit the app must restrict the user to, if any. A forced unit from
 * GetForcedBgUnitUseCase counts only while a CGM is saved in the device store. invoke reads the
 * forced unit first and skips the store read when none is forced. The store read runs on the IO
 * dispatcher, rethrows cancellation and treats any other failure as "saved".
 */
package com.meldalio.logbook.common.cgm.core

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.cgm.api.devicestore.isCgmSaved
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.monitoring.log.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class GetActiveBgUnitRestrictionUseCase(
    private val getForcedBgUnit: GetForcedBgUnitUseCase,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend operator fun invoke(): GlucoseConcentrationUnit? {
        val forced = getForcedBgUnit() ?: return null
        return forced.takeIf { isCgmSaved() }
    }

    private suspend fun isCgmSaved(): Boolean = withContext(dispatcherProvider.io) {
        try {
            deviceStore.isCgmSaved()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Default to "saved" on read failure, so a forced unit still applies.
            // The failure is reported as a non-fatal crash instead of being swallowed.
            Log.logNonFatalCrash(
                e,
                "Could not read the device store while resolving the active BG unit restriction",
            )
            true
        }
    }
}
