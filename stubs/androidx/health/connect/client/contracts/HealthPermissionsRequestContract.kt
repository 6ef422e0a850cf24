// Stand-in for androidx.health.connect.client.contracts.HealthPermissionsRequestContract (artifact
// androidx.health.connect:connect-client, not served here): the activity result contract that asks the Health Connect
// provider app for permissions. The intent is the library's (action androidx.health.ACTION_REQUEST_PERMISSIONS, the
// permissions as a string array, addressed to the provider package); the result is the granted permissions the
// provider returns, or none.
package androidx.health.connect.client.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient

class HealthPermissionsRequestContract(
    private val providerPackageName: String = HealthConnectClient.DEFAULT_PROVIDER_PACKAGE_NAME,
) : ActivityResultContract<Set<String>, Set<String>>() {

    override fun createIntent(context: Context, input: Set<String>): Intent =
        Intent("androidx.health.ACTION_REQUEST_PERMISSIONS").apply {
            putExtra("requested_permissions_string", input.toTypedArray())
            if (providerPackageName.isNotEmpty()) {
                setPackage(providerPackageName)
            }
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Set<String> =
        if (resultCode == Activity.RESULT_OK) {
            intent?.getStringArrayExtra("granted_permissions_string")?.toSet().orEmpty()
        } else {
            emptySet()
        }
}
