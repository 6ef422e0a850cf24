/*
 * Maps the Health Connect client's SDK status to HealthConnectSdkStatus, and tells a needed update
 * apart from a needed install by checking whether the provider package is present.
 */
package com.meldalio.logbook.feature.healthconnect.device

import android.content.Context

import androidx.health.connect.client.HealthConnectClient

class QueryHealthConnectSdkStatusUseCase(private val context: Context) {

    // 3: SDK available, 2: provider update required, anything else: unavailable
    operator fun invoke(): HealthConnectSdkStatus = when (HealthConnectClient.getSdkStatus(context)) {
        3 -> HealthConnectSdkStatus.SDK_AVAILABLE
        // Status 2 gives UPDATE_REQUIRED only when the package is found, otherwise
        // INSTALL_REQUIRED.
        2 -> if (isHealthConnectAppInstalled()) {
            HealthConnectSdkStatus.UPDATE_REQUIRED
        } else {
            HealthConnectSdkStatus.INSTALL_REQUIRED
        }
        else -> HealthConnectSdkStatus.SDK_UNAVAILABLE
    }

    /**
     * getPackageInfo throws when the package is absent; runCatching turns that, or any other
     * failure, into false.
     */
    private fun isHealthConnectAppInstalled() =
        runCatching {
            context.packageManager
                .getPackageInfo("com.google.android.apps.healthdata", 0)
            true
        }.getOrDefault(false)
}
