/*
 * Builds a CreateAppStatusUseCase from the billing, Bluetooth adapter, Bluetooth error reporting,
 * build config, permission check and RPC status dependencies it receives.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import com.meldalio.logbook.feature.appstatus.BluetoothErrorReporterAppService
import com.meldalio.logbook.feature.appstatus.CreateAppStatusUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling

class AppStatusModule {

    /**
     * Each call returns a new CreateAppStatusUseCase. Nothing is cached here, so whether one
     * instance is shared depends on how the caller holds the result.
     */
    fun providesAppStatusStore(
        inAppBilling: InAppBilling,
        bluetoothAdapter: BluetoothAdapter,
        bluetoothErrorReporterAppService: BluetoothErrorReporterAppService,
        buildConfig: AppBuildConfig,
        checkPermission: CheckPermissionUseCase,
        rpcStatus: RPCStatus
    ) = CreateAppStatusUseCase(
        inAppBilling,
        bluetoothAdapter,
        bluetoothErrorReporterAppService,
        buildConfig,
        checkPermission,
        rpcStatus,
    )
}
