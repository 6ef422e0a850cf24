/*
 * Registers the Bluetooth error reporter among the user services and builds CreateAppStatusUseCase
 * from billing, Bluetooth, build-config, permission and RPC-status inputs. The reporter class is
 * both added to the UserService set and passed straight into the use case. The two uses share one
 * object only if that class is scoped.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import com.meldalio.logbook.feature.appstatus.BluetoothErrorReporterUserService
import com.meldalio.logbook.feature.appstatus.CreateAppStatusUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface AppStatusFeatureModule {

    @Binds
    @IntoSet
    fun bindsBluetoothErrorReporter(
        service: BluetoothErrorReporterUserService
    ): UserService

    companion object {

        /**
         * This provider is unscoped, so each injection gets a new use case. Arguments go in by
         * position and must follow the constructor's parameter order.
         */
        @Provides
        fun providesAppStatusStore(
            inAppBilling: InAppBilling,
            bluetoothAdapter: BluetoothAdapter,
            bluetoothErrorReporterAppService: BluetoothErrorReporterUserService,
            buildConfig: AppBuildConfig,
            checkPermission: CheckPermissionUseCase,
            rpcStatus: RPCStatus,
        ): CreateAppStatusUseCase {

            return CreateAppStatusUseCase(
                inAppBilling,
                bluetoothAdapter,
                bluetoothErrorReporterAppService,
                buildConfig,
                checkPermission,
                rpcStatus
            )
        }
    }
}
