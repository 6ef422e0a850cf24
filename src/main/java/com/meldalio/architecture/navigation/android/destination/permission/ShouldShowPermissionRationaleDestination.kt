/*
 * Builds rationale args from two simpler callbacks, routing the result list through
 * onPermissionResults. That function calls onShouldShow with only the permissions that need a
 * rationale, or onShouldNotShow when none do.
 */
package com.meldalio.architecture.navigation.android.destination.permission

public fun ShouldShowPermissionRationaleArgs(
    permissions: Permissions,
    onShouldShow: (List<Permission>) -> Unit,
    onShouldNotShow: () -> Unit,
): ShouldShowPermissionRationaleArgs {
    return ShouldShowPermissionRationaleArgs(
        permissions = permissions,
        onResult = { onPermissionResults(onShouldShow, onShouldNotShow, it) }
    )
}

private fun onPermissionResults(
    onShouldShow: (List<Permission>) -> Unit,
    onShouldNotShow: () -> Unit,
    results: List<ShouldShowPermissionRationaleResult>,
) {
    // An empty result list, as from an empty Permissions, counts as nothing to show.
    if (results.isEmpty()) {
        onShouldNotShow()
        return
    }
    val shouldShowPermissions = results.filter { result -> result.shouldShowRationale == true }
    if (shouldShowPermissions.isEmpty()) {
        onShouldNotShow()
    } else {
        // Input order is kept, so [A:false, B:true] gives [B].
        val shouldShowPermissionNames: List<Permission> =
            shouldShowPermissions.map { it.permission }
        onShouldShow(shouldShowPermissionNames)
    }
}
