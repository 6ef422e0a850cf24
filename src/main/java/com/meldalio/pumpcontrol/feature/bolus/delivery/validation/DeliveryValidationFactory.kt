/*
 * Holds the pump-wide dependencies for bolus delivery checks and combines them with per-bolus
 * values to build a DeliveryValidation. The services, scope, pump id and recent-bolus provider
 * given to the constructor are the same for every validation this factory creates. The
 * checkpoints, input validator and insulin amount are supplied on each call.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputValidator
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.historysync.HistorySyncDelegate
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import com.meldalio.pumpcontrol.common.service.status.StatusService
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety.ValidatorCheckpoints
import kotlinx.coroutines.CoroutineScope

internal class DeliveryValidationFactory(
    private val syncScope: CoroutineScope,
    private val historyService: HistoryService,
    private val settingsService: SettingsService,
    private val statusService: StatusService,
    private val bluetoothAdapter: BluetoothAdapter,
    private val historySync: HistorySync,
    private val pumpId: PumpId,
    private val mostRecentBolusProvider: MostRecentBolusProvider
) {
    /**
     * Each call returns a new DeliveryValidation. historySync is cast to HistorySyncDelegate here,
     * so it must implement that interface or the call throws ClassCastException.
     */
    fun createDeliveryValidation(
        validatorCheckpoints: ValidatorCheckpoints,
        bolusInputValidator: BolusInputValidator,
        insulinAmount: FixedPointNumber
    ) = DeliveryValidation(
        validatorCheckpoints = validatorCheckpoints,
        pumpId = pumpId,
        mostRecentBolusProvider = mostRecentBolusProvider,
        bluetoothAdapter = bluetoothAdapter,
        historyService = historyService,
        settingsService = settingsService,
        statusService = statusService,
        syncScope = syncScope,
        historySyncDelegate = historySync as HistorySyncDelegate,
        bolusInputValidator = bolusInputValidator,
        insulinAmount = insulinAmount
    )
}
