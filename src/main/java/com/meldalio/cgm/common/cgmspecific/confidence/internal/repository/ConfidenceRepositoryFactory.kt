/*
 * Builds the storage layer behind a ConfidenceRepository and hands it, with every other
 * collaborator, to DefaultConfidenceRepository. The properties store and the address-to-id map
 * both draw on the same SecureStorageRepository. They are merged into one
 * SecureStorageCgmRepository, which is the only object built here rather than passed through. The
 * factory holds no state, so each call yields a fresh repository with its own storage wrappers
 * over the shared secure storage.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.currentstatus.CgmStatusManagerFactory
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.gmi.GmiManagerFactory
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeinrange.TimeInRangeManagerFactory
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.database.factory.CgmDatabaseFactory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.ui.components.cards.manager.CardManager

import kotlinx.coroutines.CoroutineScope

internal class ConfidenceRepositoryFactory {

    /**
     * Every parameter except secureStorageRepository is forwarded unchanged by name.
     * secureStorageRepository and resourceProvider are used here to build the storage layer, and
     * resourceProvider is also forwarded.
     */
    fun createConfidenceRepository(
        bluetoothAdapter: BluetoothAdapter,
        secureStorageRepository: SecureStorageRepository,
        dispatcherProvider: DispatcherProvider,
        confidenceControllerFactory: ConfidenceControllerFactory,
        alsDataExchangeStore: AlsDataExchangeStore,
        communicationScope: CoroutineScope,
        cgmSettingsProvider: CgmSettingsProvider,
        cgmStatusManagerFactory: CgmStatusManagerFactory,
        gmiManagerFactory: GmiManagerFactory,
        resurrection: Resurrection,
        alarmManager: AlarmManager,
        wakeLockManager: WakeLockManager,
        cardProviderFactory: CardProviderFactory,
        databaseFactory: CgmDatabaseFactory,
        resourceProvider: ResourceProvider,
        cardManager: CardManager,
        timeInRangeManagerFactory: TimeInRangeManagerFactory,
        cgmEventSourceProvider: CgmEventSourceProvider,
        patternDaoProxy: PatternDaoProxy,
        calibrationDao: CalibrationDao,
        cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
    ): ConfidenceRepository {
        // The model name is resolved once from string resources and given to the properties
        // repository, which attaches it to every CgmProperties it creates or loads.
        val modelName = resourceProvider.getString(R.string.CGM_accuChekSmartGuide)
        val cgmPropertiesRepository = SecureStorageCgmPropertiesRepository(
            secureStorageRepository,
            modelName,
        )
        // Keyed by Bluetooth address. It is combined below with the properties repository so that
        // creating, updating or deleting a sensor keeps both stores in step.
        val cgmIdRepository = SecureStorageCgmIdRepository(secureStorageRepository)
        val cgmRepository = SecureStorageCgmRepository(
            cgmPropertiesRepository,
            cgmIdRepository,
        )
        // The combined repository goes in as secureStorageCgmRepository. Every other argument maps
        // one to one onto the constructor parameter of the same name.
        return DefaultConfidenceRepository(
            bluetoothAdapter = bluetoothAdapter,
            secureStorageCgmRepository = cgmRepository,
            confidenceControllerFactory = confidenceControllerFactory,
            alsDataExchangeStore = alsDataExchangeStore,
            dispatcherProvider = dispatcherProvider,
            communicationScope = communicationScope,
            cgmSettingsProvider = cgmSettingsProvider,
            cgmStatusManagerFactory = cgmStatusManagerFactory,
            gmiManagerFactory = gmiManagerFactory,
            resurrection = resurrection,
            alarmManager = alarmManager,
            wakeLockManager = wakeLockManager,
            cardProviderFactory = cardProviderFactory,
            databaseFactory = databaseFactory,
            resourceProvider = resourceProvider,
            cardManager = cardManager,
            timeInRangeManagerFactory = timeInRangeManagerFactory,
            cgmEventSourceProvider = cgmEventSourceProvider,
            patternDaoProxy = patternDaoProxy,
            calibrationDao = calibrationDao,
            cgmGroundControlEnabledProvider = cgmGroundControlEnabledProvider,
        )
    }
}
