/*
 * Represents one paired pump by building its basal, bolus, connection, history, status, test and
 * settings services once at construction and exposing them through the provider interfaces. All
 * services share the single connectionManager. The history, basal, bolus and status services also
 * share one PumpIdProvider, and the history and settings services both use the database's
 * configDao. Identity values such as id, name and modelName are read from pumpProperties on each
 * access, while physicalId comes from the idProvider.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.entity.pump.PhysicalPumpId
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.db.HistoryDatabase
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairedAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.AccuChekInsightBasalService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.bolus.AccuChekInsightBolusService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.connection.AccuChekInsightConnectionService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.AccuChekInsightHistoryService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.settings.AccuChekInsightSettingsService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.status.AccuChekInsightStatusService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.test.AccuChekInsightTestService
import com.meldalio.pumpcontrol.common.service.basal.BasalService
import com.meldalio.pumpcontrol.common.service.basal.BasalServiceProvider
import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.common.service.bolus.BolusServiceProvider
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.common.service.connection.ConnectionServiceProvider
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import com.meldalio.pumpcontrol.common.service.history.HistoryServiceProvider
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import com.meldalio.pumpcontrol.common.service.settings.SettingsServiceProvider
import com.meldalio.pumpcontrol.common.service.status.StatusService
import com.meldalio.pumpcontrol.common.service.status.StatusServiceProvider
import com.meldalio.pumpcontrol.common.service.test.TestService
import com.meldalio.pumpcontrol.common.service.test.TestServiceProvider
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import kotlinx.coroutines.CoroutineScope

/**
 * pumpControlEnabledProvider and backgroundScope are not stored as fields; they are only handed to
 * services during construction.
 */
class AccuChekInsight internal constructor(
    val bluetoothAddress: String,
    private val pumpProperties: PumpProperties,
    override val connectionManager: ConnectionManager,
    pumpControlEnabledProvider: PumpControlEnabledProvider,
    backgroundScope: CoroutineScope,
    val database: HistoryDatabase
) : PairedAccuChekInsight, BasalServiceProvider, BolusServiceProvider, ConnectionServiceProvider,
    HistoryServiceProvider, StatusServiceProvider, SettingsServiceProvider, TestServiceProvider {

    /**
     * Initializers run top to bottom, so this runs before the services below that receive it.
     * Reading serialNumber, id and name here works because they are getters over pumpProperties,
     * which the constructor has already set; turning them into stored properties declared further
     * down would read them before assignment.
     */
    private val idProvider = PumpIdProvider(PUMP_TYPE_ID, serialNumber, id, name)
    /**
     * Also gets pumpControlEnabledProvider, which no other service here receives.
     */
    private val accuChekInsightHistoryService = AccuChekInsightHistoryService(
        pumpControlEnabledProvider, connectionManager, idProvider, database.historyDao(),
        database.configDao(),
    )
    /**
     * Connection, basal and status services take backgroundScope; bolus and test services do not.
     */
    private val accuChekInsightConnectionService = AccuChekInsightConnectionService(connectionManager, backgroundScope)
    private val accuChekInsightBasalService = AccuChekInsightBasalService(connectionManager, backgroundScope, idProvider)
    private val accuChekInsightBolusService = AccuChekInsightBolusService(connectionManager, idProvider)
    private val accuChekInsightStatusService = AccuChekInsightStatusService(connectionManager, backgroundScope, idProvider)

    /**
     * Each override exposes the concrete service through its interface type, while the private
     * fields above keep the concrete types.
     */
    override val connectionService: ConnectionService = accuChekInsightConnectionService
    override val historyService: HistoryService = accuChekInsightHistoryService
    override val basalService: BasalService = accuChekInsightBasalService
    override val bolusService: BolusService = accuChekInsightBolusService
    override val statusService: StatusService = accuChekInsightStatusService
    override val testService: TestService = AccuChekInsightTestService(connectionManager)
    override val settingsService: SettingsService = AccuChekInsightSettingsService(database.configDao())

    override val id: PumpId
        get() = pumpProperties.id
    override val modelName: String
        get() = pumpProperties.modelName
    override val name: String
        get() = pumpProperties.name
    /**
     * Unlike the other identity values, this comes from idProvider rather than pumpProperties.
     */
    override val physicalId: PhysicalPumpId
        get() = idProvider.physicalPumpId

    internal val serialNumber: String
        get() = pumpProperties.serialNumber

    /**
     * Gives physicalId followed by id in parentheses, so a pump appears as "<physicalId> (<id>)".
     */
    override fun toString(): String {
        return "$physicalId ($id)"
    }

    companion object {
        /**
         * Type tag passed to PumpIdProvider as its first argument.
         */
        private const val PUMP_TYPE_ID = "ACI"
    }
}
