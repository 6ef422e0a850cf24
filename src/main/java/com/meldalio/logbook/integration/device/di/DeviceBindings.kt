/*
 * Dagger module that maps device-layer interfaces to their default implementations and builds the
 * device store. The store is built from the database and DAO, and it also pulls in
 * DeviceSyncBindings. Providing DeviceStore has a side effect: it registers two save rules on the
 * singleton rule enforcer, and each rule keeps a reference to the store. So the rules are in place
 * whenever anything obtains the store. The module also adds the unpaired-device cleanup to the set
 * of AppService entries.
 */
package com.meldalio.logbook.integration.device.di

import android.content.Context

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase
import com.meldalio.logbook.common.devicestore.android.db.buildDeviceDatabase
import com.meldalio.logbook.common.devicestore.android.db.buildRoomDbEntityDao
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.core.DefaultDeviceStore
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.core.rule.DefaultDeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration
import com.meldalio.logbook.feature.glucometer.generic.integration.devicestore.OnlyOneRpcMeterSavedRule
import com.meldalio.logbook.feature.pump.generic.integration.devicestore.OnlyOnePumpSavedRule
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition
import com.meldalio.logbook.integration.device.DefaultDeviceMapperIntegration
import com.meldalio.logbook.integration.device.DefaultLocalisedSourceType
import com.meldalio.logbook.integration.device.DefaultSimplifiedSettingsMeterDefinition
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter
import com.meldalio.logbook.integration.device.DefaultSupportedDevices
import com.meldalio.logbook.integration.device.SanitizeAllUnpairedNfcAndBluetoothDevicesAppService

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module(
    includes = [
        DeviceSyncBindings::class
    ]
)
interface DeviceBindings {

    @Binds
    fun bindDeviceSourceTypeConverter(sourceTypeConverter: DefaultSourceTypeConverter): SourceTypeConverter

    @Binds
    fun bindLocalisedSourceType(localisedSourceType: DefaultLocalisedSourceType): LocalisedSourceType

    @Binds
    fun bindDefaultSupportedDevices(supportedDevices: DefaultSupportedDevices): SupportedDevices

    @Binds
    fun bindDefaultSimplifiedSettingsMeterDefinition(simplifiedSettingsMeterDefinition: DefaultSimplifiedSettingsMeterDefinition): SimplifiedSettingsMeterDefinition

    /**
     * Scoped as singleton so the enforcer that gets rules in provideDeviceStore is the same
     * instance the store holds and other injectees receive. With an unscoped binding, each
     * injectee would get a separate enforcer that lacks those rules.
     */
    @Singleton
    @Binds
    fun bindRuleEnforcer(defaultRuleEnforcer: DefaultDeviceStoreRuleEnforcer): DeviceStoreRuleEnforcer

    @Binds
    @IntoSet
    fun bindSanitizeAllUnpairedDevicesAppService(service: SanitizeAllUnpairedNfcAndBluetoothDevicesAppService): AppService

    @Binds
    @Singleton
    fun bindDeviceMapperIntegration(mapperIntegration: DefaultDeviceMapperIntegration): DeviceMapperIntegration

    companion object {
        @Provides
        @Singleton
        fun provideDatabase(
            context: Context
        ): DeviceStoreDatabase {
            // Singleton scope opens a single database for the component and shares it with every
            // DAO built from it.
            return buildDeviceDatabase(context)
        }

        /**
         * Unscoped, so buildRoomDbEntityDao runs for each injection, but always against the one
         * singleton database.
         */
        @Provides
        fun provideRoomDbEntityDao(
            deviceStoreDatabase: DeviceStoreDatabase,
        ): RoomDbEntityDao {
            return buildRoomDbEntityDao(deviceStoreDatabase)
        }

        @Provides
        @Singleton
        fun provideDeviceStore(
            dao: RoomDbEntityDao,
            deviceStoreRuleEnforcer: DeviceStoreRuleEnforcer,
            deviceMapperIntegration: DeviceMapperIntegration
        ): DeviceStore {
            // The store must exist before the rules, because each rule receives it. Both rules are
            // added before the return, so no caller gets a store that is missing them.
            val deviceStore = DefaultDeviceStore(
                dao = dao,
                deviceStoreRuleEnforcer = deviceStoreRuleEnforcer,
                deviceMapperIntegration = deviceMapperIntegration
            )

            deviceStoreRuleEnforcer.apply {
                // As a singleton provider, this runs once per component, so each rule is
                // registered only once.
                addSaveDeviceRule(OnlyOnePumpSavedRule(deviceStore))
                addSaveDeviceRule(OnlyOneRpcMeterSavedRule(deviceStore))
            }

            return deviceStore
        }
    }
}
