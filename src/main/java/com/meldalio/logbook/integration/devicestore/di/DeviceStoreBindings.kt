/*
 * Dagger module that wires the device store. It provides one shared Room database, a DAO built
 * from it, and one DefaultDeviceStore that combines the DAO, the rule enforcer and the mapper
 * integration. Building the store also registers a pump rule with the enforcer, so that rule is in
 * place before anyone else gets the store.
 */
package com.meldalio.logbook.integration.devicestore.di

import android.content.Context

import com.meldalio.logbook.common.devicestore.android.db.DeviceStoreDatabase
import com.meldalio.logbook.common.devicestore.android.db.buildDeviceDatabase
import com.meldalio.logbook.common.devicestore.android.db.buildRoomDbEntityDao
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.core.DefaultDeviceStore
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.core.rule.DefaultDeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration
import com.meldalio.logbook.feature.pump.safety.devicestore.OnlyOnePumpSavedRule
import com.meldalio.logbook.integration.devicestore.DefaultDeviceMapperIntegration

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class DeviceStoreBindings {

    @Binds
    @Singleton
    internal abstract fun bindDeviceMapperIntegration(mapperIntegration: DefaultDeviceMapperIntegration): DeviceMapperIntegration

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideDatabase(context: Context): DeviceStoreDatabase {
            return buildDeviceDatabase(context)
        }

        /**
         * Without a scope, each injection builds a DAO again, but always from the single shared
         * database.
         */
        @Provides
        fun provideRoomDbEntityDao(
            deviceStoreDatabase: DeviceStoreDatabase
        ): RoomDbEntityDao {
            return buildRoomDbEntityDao(deviceStoreDatabase)
        }

        @Provides
        @Singleton
        fun provideDeviceStore(
            dao: RoomDbEntityDao,
            deviceStoreRuleEnforcer: DeviceStoreRuleEnforcer,
            deviceMapperIntegration: DeviceMapperIntegration,
        ): DeviceStore {
            // The rule needs the store itself, so it can only be added after construction, inside
            // `apply`, where `this` is the new store. The enforcer passed in here is the same
            // singleton the store holds. Because of that, the rule applies to the store's own
            // saves.
            return DefaultDeviceStore(dao, deviceStoreRuleEnforcer, deviceMapperIntegration).apply {
                deviceStoreRuleEnforcer.addSaveDeviceRule(
                    OnlyOnePumpSavedRule(this)
                )
            }
        }
    }

    /**
     * As a singleton, the enforcer that gets OnlyOnePumpSavedRule is the same one injected
     * anywhere else.
     */
    @Binds
    @Singleton
    internal abstract fun bindRuleEnforcer(
        defaultRuleEnforcer: DefaultDeviceStoreRuleEnforcer
    ): DeviceStoreRuleEnforcer
}
