/*
 * Adapts a single-permission request to the handler's array-based API, passing the explanation
 * through and routing the allow or deny outcome to the caller's lambdas.
 */
package com.meldalio.logbook.common.os.permissions

inline fun PermissionsHandler.requestPermission(
    permission: String,
    permissionExplanation: String,
    crossinline onPermissionGranted: () -> Unit = {},
    crossinline onPermissionDenied: () -> Unit = {},
) {
    checkAndRequestPermissionsIfNecessary(
        arrayOf(permission),
        object : PermissionsHandler.PermissionListener {
            override val permissionExplanation = permissionExplanation

            // crossinline is required because both lambdas are called from inside this anonymous
            // listener rather than directly in the inline body.
            override fun onAllow() {
                onPermissionGranted()
            }

            override fun onDeny() {
                onPermissionDenied()
            }
        }
    )
}
