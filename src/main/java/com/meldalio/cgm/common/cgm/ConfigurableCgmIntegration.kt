/*
 * Extends the base integration contract with a setup entry point that takes all of its
 * collaborators at once rather than through a constructor. Callers hand over Bluetooth, storage,
 * settings, database, alarm, card and certificate dependencies in one init call, and later release
 * them through deInit. isInitialized lets a caller check which side of that pair the integration
 * is on, though the interface itself enforces no call order. It also exposes a paired CGM
 * repository to callers.
 */
package com.meldalio.cgm.common.cgm

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.service.acs.crypto.store.AlsPropertyStore
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.currentstatus.CgmStatusManagerFactory
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.gmi.GmiManagerFactory
import com.meldalio.cgm.common.mdiam.MdiamCertificateStoreFactory
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.timeinrange.TimeInRangeManagerFactory
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.database.factory.CgmDatabaseFactory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.ui.components.cards.manager.CardManager

public interface ConfigurableCgmIntegration : CgmIntegration {
    /**
     * Takes 21 collaborators as parameters, so adding or removing a dependency means changing
     * every implementer and every caller of init.
     */
    public fun init(
        bluetoothAdapter: BluetoothAdapter,
        resourceProvider: ResourceProvider,
        secureStorageRepository: SecureStorageRepository,
        cgmSettingsProvider: CgmSettingsProvider,
        cgmStatusManagerFactory: CgmStatusManagerFactory,
        gmiManagerFactory: GmiManagerFactory,
        resurrection: Resurrection,
        alarmManager: AlarmManager,
        dispatcherProvider: DispatcherProvider,
        wakeLockManager: WakeLockManager,
        cardProviderFactory: CardProviderFactory,
        databaseFactory: CgmDatabaseFactory,
        cardManager: CardManager,
        timeInRangeManagerFactory: TimeInRangeManagerFactory,
        cgmEventSourceProvider: CgmEventSourceProvider,
        patternDaoProxy: PatternDaoProxy,
        calibrationDao: CalibrationDao,
        cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider,
        config: AppBuildConfig,
        mdiamCertificateStoreFactory: MdiamCertificateStoreFactory,
        alsPropertyStore: AlsPropertyStore,
    )

    /**
     * Redeclares the inherited members with unchanged signatures, so these overrides add nothing
     * to the contract from CgmIntegration.
     */
    public override fun deInit()
    public override val isInitialized: Boolean

    /**
     * Declared as a read-only property, so callers of this interface can read the repository but
     * cannot replace it.
     */
    public val pairedCgmRepository: PairedCgmRepository
}
