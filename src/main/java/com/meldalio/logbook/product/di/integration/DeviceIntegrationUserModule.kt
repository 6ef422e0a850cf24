/*
 * Holds the device bindings that live for one user scope. Five UserService implementations are
 * contributed to a Dagger multibound Set<UserService>, so anything injecting that set receives all
 * of them together. DisconnectAllCgmDevices and NfcNavigator are bound to their defaults. A single
 * DeviceStore is built per user scope from the DAO, rule enforcer and mapper integration supplied
 * by DeviceIntegrationModule, and two save rules are then attached to it.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.cgm.api.DisconnectAllCgmDevices
import com.meldalio.logbook.common.device.nfc.NfcNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.core.DefaultDeviceStore
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.device.nfc.navigation.DefaultNfcNavigator
import com.meldalio.logbook.feature.glucometer.generic.integration.devicestore.OnlyOneRpcMeterSavedRule
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionExecutorUserService
import com.meldalio.logbook.feature.healthconnect.device.OnlyOneHealthConnectSavedRule
import com.meldalio.logbook.integration.device.ConnectedDevicesTrackerUserService
import com.meldalio.logbook.integration.device.DefaultDisconnectAllCgmDevices
import com.meldalio.logbook.integration.device.SanitizeAllUnpairedNfcAndBluetoothDevicesUserService
import com.meldalio.logbook.integration.device.stateupdate.DeviceStateUpdateUserService
import com.meldalio.logbook.integration.device.stateupdate.NewDeviceUserService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Contains Integration related class Bindings with UserScope lifecycle.
 */
@Module
internal interface DeviceIntegrationUserModule {

    @Binds
    @IntoSet
    fun bindNewDeviceUserService(service: NewDeviceUserService): UserService

    @Binds
    @IntoSet
    fun bindDeviceStateUpdateUserService(service: DeviceStateUpdateUserService): UserService

    @Binds
    @IntoSet
    fun bindSanitizeAllUnpairedDevicesUserService(
        service: SanitizeAllUnpairedNfcAndBluetoothDevicesUserService,
    ): UserService

    @Binds
    @IntoSet
    fun bindConnectedDevicesTrackerUserService(
        service: ConnectedDevicesTrackerUserService,
    ): UserService

    @Binds
    @IntoSet
    fun bindsConditionalGlucometerActionExecutorUserService(
        service: ConditionalGlucometerActionExecutorUserService,
    ): UserService

    @Binds
    fun bindDisconnectAllCgmDevices(impl: DefaultDisconnectAllCgmDevices): DisconnectAllCgmDevices

    @Binds
    fun bindNfcNavigator(defaultNfcNavigator: DefaultNfcNavigator): NfcNavigator

    companion object {
        @Provides
        @UserScope
        fun provideDeviceStore(
            dao: RoomDbEntityDao,
            deviceStoreRuleEnforcer: DeviceStoreRuleEnforcer,
            deviceMapperIntegration: DeviceMapperIntegration,
        ): DeviceStore = DefaultDeviceStore(dao, deviceStoreRuleEnforcer, deviceMapperIntegration)
            .also { deviceStore ->
                deviceStoreRuleEnforcer.addSaveDeviceRule(OnlyOneRpcMeterSavedRule(deviceStore))
                // Both rules take the finished store as an argument, so they can only be added in
                // also, after construction. The enforcer then holds rules that point back at the
                // store that uses it.
                deviceStoreRuleEnforcer.addSaveDeviceRule(OnlyOneHealthConnectSavedRule(deviceStore))
            }
    }
}
