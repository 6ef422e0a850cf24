/*
 * Builds Confidence instances. It combines the long-lived collaborators given once to the
 * constructor with the per-session properties, connection manager and startup flag supplied on
 * each call. Every call to createConfidence returns a new Confidence, but all instances from one
 * factory share the same scopes, bond state flow, managers, database factory and DAOs. The factory
 * does no work of its own beyond storing these references and forwarding them. Any new dependency
 * Confidence needs must be added both to this constructor and to the argument list below.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.api.BondStateAction
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmProperties
import com.meldalio.cgm.common.currentstatus.CgmStatusManagerFactory
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.gmi.GmiManagerFactory
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.timeinrange.TimeInRangeManagerFactory
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.database.factory.CgmDatabaseFactory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.manager.CardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Two parameters are CoroutineScope: one for communication and one for the bond state watchdog.
 * They are passed by name below, so swapping their order here cannot silently cross them.
 */
internal class ConfidenceFactory(
    private val communicationScope: CoroutineScope,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val cgmStatusManagerFactory: CgmStatusManagerFactory,
    private val gmiManagerFactory: GmiManagerFactory,
    private val bondStateActions: Flow<BondStateAction>,
    private val bondStateWatchdogScope: CoroutineScope,
    private val resurrection: Resurrection,
    private val alarmManager: AlarmManager,
    private val wakeLockManager: WakeLockManager,
    private val cardProviderFactory: CardProviderFactory,
    private val databaseFactory: CgmDatabaseFactory,
    private val resourceProvider: ResourceProvider,
    private val cardManager: CardManager,
    private val timeInRangeManagerFactory: TimeInRangeManagerFactory,
    private val cgmEventSourceProvider: CgmEventSourceProvider,
    private val patternDaoProxy: PatternDaoProxy,
    private val calibrationDao: CalibrationDao,
    private val cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
) {
    /**
     * resumeImmediately is forwarded as isStartup. A caller passing true gets a Confidence built
     * in startup mode. Properties and connectionManager come from each call, so they are not
     * shared between instances the way the constructor dependencies are.
     */
    fun createConfidence(
        cgmProperties: CgmProperties,
        connectionManager: ConnectionManager,
        resumeImmediately: Boolean
    ) = Confidence(
        cgmProperties = cgmProperties,
        connectionManager = connectionManager,
        cgmSettingsProvider = cgmSettingsProvider,
        communicationScope = communicationScope,
        cgmStatusManagerFactory = cgmStatusManagerFactory,
        gmiManagerFactory = gmiManagerFactory,
        bondStateActions = bondStateActions,
        bondStateWatchdogScope = bondStateWatchdogScope,
        resurrection = resurrection,
        alarmManager = alarmManager,
        wakeLockManager = wakeLockManager,
        cardProviderFactory = cardProviderFactory,
        cardManager = cardManager,
        databaseFactory = databaseFactory,
        resourceProvider = resourceProvider,
        cgmEventSourceProvider = cgmEventSourceProvider,
        timeInRangeManagerFactory = timeInRangeManagerFactory,
        patternDaoProxy = patternDaoProxy,
        calibrationDao = calibrationDao,
        cgmGroundControlEnabledProvider = cgmGroundControlEnabledProvider,
        isStartup = resumeImmediately
    )
}
