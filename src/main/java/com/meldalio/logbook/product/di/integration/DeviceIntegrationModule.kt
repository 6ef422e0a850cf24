/*
 * Binds the device API interfaces to their default integration implementations and supplies the
 * device-store Room database and its DAO. Each @Binds method has no body: Dagger routes a request
 * for the returned interface to the constructor-injected default class in the parameter. The
 * companion providers form a chain of Context, then DeviceStoreDatabase, then RoomDbEntityDao, and
 * Dagger resolves them in that order. DeviceIntegrationUserModule.provideDeviceStore consumes the
 * DAO, the rule enforcer and the mapper integration bound here. None of these bindings carries a
 * scope annotation, so any reuse of instances depends on the implementation classes themselves.
 */
package com.meldalio.logbook.product.di.integration

import android.content.Context
import com.meldalio.logbook.common.device.api.DeviceModelIdRalneNexModelMapper
import com.meldalio.logbook.common.device.api.DeviceModelIdSourceTypeMapper
import com.meldalio.logbook.common.device.api.InsulinDataPointDeviceModelMapper
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.RalneNexDeviceModelIdMapper
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase
import com.meldalio.logbook.common.devicestore.android.db.buildDeviceDatabase
import com.meldalio.logbook.common.devicestore.android.db.buildRoomDbEntityDao
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.core.rule.DefaultDeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider
import com.meldalio.logbook.integration.device.DefaultDeviceMapperIntegration
import com.meldalio.logbook.integration.device.DefaultDeviceModelIdRalneNexModelMapper
import com.meldalio.logbook.integration.device.DefaultDeviceModelIdSourceTypeMapper
import com.meldalio.logbook.integration.device.DefaultInsulinDataPointDeviceModelMapper
import com.meldalio.logbook.integration.device.DefaultLocalisedSourceType
import com.meldalio.logbook.integration.device.DefaultRalneNexDeviceModelIdMapper
import com.meldalio.logbook.integration.device.DefaultSimplifiedSettingsBgMeterProvider
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter
import com.meldalio.logbook.integration.device.DefaultSourceTypeDeviceModelIdMapper
import com.meldalio.logbook.integration.device.DefaultSupportedDevices
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface DeviceIntegrationModule {

    @Binds
    fun bindSourceTypeDeviceModelIdMapper(
        mapper: DefaultSourceTypeDeviceModelIdMapper,
    ): SourceTypeDeviceModelIdMapper

    @Binds
    fun bindRalneNexModelDeviceModelIdMapper(
        mapper: DefaultRalneNexDeviceModelIdMapper,
    ): RalneNexDeviceModelIdMapper

    @Binds
    fun bindDeviceModelIdRalneNexModelMapper(
        mapper: DefaultDeviceModelIdRalneNexModelMapper,
    ): DeviceModelIdRalneNexModelMapper

    @Binds
    fun bindInsulinDataPointDeviceModelMapper(
        mapper: DefaultInsulinDataPointDeviceModelMapper,
    ): InsulinDataPointDeviceModelMapper

    @Binds
    fun bindDeviceModelIdSourceTypeMapper(
        mapper: DefaultDeviceModelIdSourceTypeMapper,
    ): DeviceModelIdSourceTypeMapper

    @Binds
    fun bindDeviceSourceTypeConverter(
        sourceTypeConverter: DefaultSourceTypeConverter,
    ): SourceTypeConverter

    @Binds
    fun bindLocalisedSourceType(localisedSourceType: DefaultLocalisedSourceType): LocalisedSourceType

    /**
     * provideDeviceStore receives one enforcer instance, passes it to DefaultDeviceStore and
     * registers its save rules on that same instance.
     */
    @Binds
    fun bindRuleEnforcer(defaultRuleEnforcer: DefaultDeviceStoreRuleEnforcer): DeviceStoreRuleEnforcer

    @Suppress("UNUSED")
    @Binds
    fun bindDefaultSimplifiedSettingsBgMeterProvider(
        simplifiedSettingsBgMeterProvider: DefaultSimplifiedSettingsBgMeterProvider,
    ): SimplifiedSettingsBgMeterProvider

    @Binds
    fun bindDeviceMapperIntegration(mapperIntegration: DefaultDeviceMapperIntegration): DeviceMapperIntegration

    @Binds
    fun bindDefaultSupportedDevices(supportedDevices: DefaultSupportedDevices): SupportedDevices

    companion object {
        /**
         * Unscoped, so Dagger calls buildDeviceDatabase every time a DeviceStoreDatabase is
         * requested. Whether that opens a new database is up to buildDeviceDatabase.
         */
        @Provides
        fun provideDatabase(
            context: Context,
        ): DeviceStoreDatabase = buildDeviceDatabase(context)

        /**
         * The DAO is derived from the database, so each DAO request first resolves
         * provideDatabase.
         */
        @Provides
        fun provideRoomDbEntityDao(
            deviceStoreDatabase: DeviceStoreDatabase,
        ): RoomDbEntityDao = buildRoomDbEntityDao(deviceStoreDatabase)
    }
}
