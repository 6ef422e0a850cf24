/*
 * Gathers status entries from several providers into one list, in a fixed order: build config,
 * billing, Bluetooth adapter, Bluetooth error reporter and RPC. The adapter slot holds null when
 * BLUETOOTH_CONNECT is not granted, so the list always has five entries and consumers must handle
 * nulls.
 */
package com.meldalio.logbook.feature.appstatus

import android.Manifest
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.common.appstatus.StatusProvider
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import javax.inject.Inject

public class CreateAppStatusUseCase @Inject constructor(
    private val inAppBilling: StatusProvider,
    private val bluetoothAdapter: BluetoothAdapter,
    private val bluetoothErrorReporter: StatusProvider,
    private val buildConfig: AppBuildConfig,
    private val checkPermission: CheckPermissionUseCase,
    private val rpcStatus: RPCStatus
) {

    public operator fun invoke(): List<StatusInfo?> = listOf(
        buildConfig.status,
        inAppBilling.status,
        if (checkPermission(Manifest.permission.BLUETOOTH_CONNECT)){
            bluetoothAdapter.status
        } else {
            null
        },
        bluetoothErrorReporter.status,
        rpcStatus.status
    )
}
