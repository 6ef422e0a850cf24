/*
 * Checks before a bolus that the requested insulin amount lies within the bolus limits read from
 * settings. It first awaits the delegate's history sync, run as an async job in syncScope. If sync
 * or merge was not successful for this pump, it throws the exception the sync result builds. Only
 * after that are the limits read and compared, so a failed sync stops validation before the range
 * check.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.entity.pump.InsulinAmountOutOfRangeException
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.historysync.HistorySyncDelegate
import com.meldalio.pumpcontrol.common.historysync.areSyncAndMergeSuccessful
import com.meldalio.pumpcontrol.common.historysync.buildException
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidationException
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import com.meldalio.pumpcontrol.feature.bolus.timeout.ResettableTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException

class InsulinAmountValidator(
    private val settingsService: SettingsService,
    private val insulinAmount: FixedPointNumber,
    private val syncScope: CoroutineScope,
    private val historySyncDelegate: HistorySyncDelegate,
    private val pumpId: PumpId
) : DeliveryValidator() {

    override val name: String = VALIDATOR_NAME

    override suspend fun runValidation(): ValidatorResult {
        val historySyncResult = try {
            // Resettable timeouts are rethrown as they are, and any other cancellation becomes a
            // ValidationException, the same way as in the bolus calculator check.
            syncScope.async { historySyncDelegate.syncIfNoSyncInCurrentConnection() }.await()
        } catch (e: ResettableTimeoutCancellationException) {
            // re-throw time outs from awaited code
            throw e
        } catch (e: CancellationException) {
            throw ValidationException(
                "syncScope was cancelled, cannot await history sync.", e
            )
        }

        if (!historySyncResult.areSyncAndMergeSuccessful(pumpId)) {
            throw historySyncResult.buildException(pumpId)
        }

        val bolusAmountLimits = settingsService.getBolusAmountLimits()
        val min = bolusAmountLimits.min
        val max = bolusAmountLimits.max

        // Both bounds are inclusive. With limits 0.1 and 25, an amount of 25 passes and 25.05
        // throws.
        if (insulinAmount < min || insulinAmount > max) {
            throw InsulinAmountOutOfRangeException(insulinAmount)
        }

        return ValidatorResult.Success
    }

    companion object {
        const val VALIDATOR_NAME = "InsulinAmountValidator"
    }
}
