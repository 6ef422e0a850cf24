/*
 * Checks whether a bolus of a fixed insulin amount may be delivered to one pump by running six
 * validators in a fixed order: Bluetooth enabled, recent sync completed, insulin amount, operating
 * state, bolus calculator input and recent bolus. All dependencies come in through the
 * constructor. Several validators share the same sync scope and history sync delegate, and each
 * reports to the shared validator checkpoints. The result is the first non-success outcome, or
 * Success if every validator passes.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputValidator
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.historysync.HistorySyncDelegate
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import com.meldalio.pumpcontrol.common.service.status.StatusService
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety.ValidatorCheckpoints
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators.BluetoothEnabledValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators.BolusCalculatorValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators.InsulinAmountValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators.OperatingStateValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators.RecentBolusValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators.RecentSyncCompletedValidator
import kotlinx.coroutines.CoroutineScope

internal class DeliveryValidation(
    private val validatorCheckpoints: ValidatorCheckpoints,
    private val pumpId: PumpId,
    private val mostRecentBolusProvider: MostRecentBolusProvider,
    private val bluetoothAdapter: BluetoothAdapter,
    private val historyService: HistoryService,
    private val settingsService: SettingsService,
    private val statusService: StatusService,
    private val syncScope: CoroutineScope,
    private val historySyncDelegate: HistorySyncDelegate,
    private val bolusInputValidator: BolusInputValidator,
    private val insulinAmount: FixedPointNumber
) {
    /**
     * Builds a new list on each call, so no validator object is reused between validate calls.
     * Only the Bluetooth validator gets context at construction, and every validator gets it again
     * in validate.
     */
    private fun validators(context: suspend (Throwable) -> ValidatorResult): List<DeliveryValidator> = listOf(
        BluetoothEnabledValidator(bluetoothAdapter, context),
        RecentSyncCompletedValidator(historyService, syncScope, historySyncDelegate),
        InsulinAmountValidator(
            settingsService,
            insulinAmount,
            syncScope,
            historySyncDelegate,
            pumpId
        ),
        OperatingStateValidator(statusService),
        BolusCalculatorValidator(bolusInputValidator, syncScope),
        RecentBolusValidator(
            mostRecentBolusProvider,
            syncScope,
            historySyncDelegate,
            pumpId,
            insulinAmount
        )
    )

    // Runs the validators in order; once one of them fails, the remaining ones are skipped.
    suspend fun validate(context: suspend (Throwable) -> ValidatorResult): DeliveryValidationResult =
        validators(context)
            .fold<DeliveryValidator, DeliveryValidationResult>(DeliveryValidationResult.Success) { result, it ->
                if (result is DeliveryValidationResult.Success) {
                    // Reached only while every earlier validator returned Success; this
                    // validator's result becomes the accumulator for the next one.
                    it.validate(validatorCheckpoints, context)
                } else {
                    // A failure such as Abort from, say, the second validator passes through the
                    // remaining four steps unchanged and is returned as is.
                    result
                }
            }
}
