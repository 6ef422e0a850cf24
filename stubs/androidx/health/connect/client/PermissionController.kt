// Stand-in for androidx.health.connect.client.PermissionController (artifact androidx.health.connect:connect-client,
// not served here): the granted-permissions query the app makes through HealthConnectClient.permissionController.
package androidx.health.connect.client

interface PermissionController {

    suspend fun getGrantedPermissions(): Set<String>
}
