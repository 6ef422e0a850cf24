// Stand-in for androidx.health.connect.client.HealthConnectClient (artifact androidx.health.connect:connect-client,
// not served here): the record read the app makes. The Health Connect provider (the system app or the Play Store
// app that holds the records) is not present here, so getOrCreate throws as the library does when the SDK is
// unavailable; callers treat that as "Health Connect is not available".
package androidx.health.connect.client

import android.content.Context
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse

interface HealthConnectClient {

    val permissionController: PermissionController

    suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T>

    companion object {
        const val DEFAULT_PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"

        const val ACTION_HEALTH_CONNECT_SETTINGS = "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"

        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3

        /** No provider is present here, so the SDK is unavailable (as getOrCreate says). */
        @JvmStatic
        @JvmOverloads
        fun getSdkStatus(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): Int =
            SDK_UNAVAILABLE

        @JvmStatic
        @JvmOverloads
        fun getOrCreate(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): HealthConnectClient {
            throw IllegalStateException("Service not available")
        }
    }
}
