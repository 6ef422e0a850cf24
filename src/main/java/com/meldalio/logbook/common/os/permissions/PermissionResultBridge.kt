/*
 * Relays permission request results to any collectors as a hot flow, so code outside the
 * requesting screen can react to them.
 */
package com.meldalio.logbook.common.os.permissions

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

public class PermissionResultBridge(
    internal val context: Context,
) {

    /**
     * There is no replay, so collectors see only results emitted after they subscribe; tryEmit
     * fails and the result is lost once 64 are buffered for slow collectors.
     */
    private val permissionResultFlow: MutableSharedFlow<PermissionResult> = MutableSharedFlow(extraBufferCapacity = 64)
    public val permissionResults: SharedFlow<PermissionResult> = permissionResultFlow.asSharedFlow()

    public fun forward(
        grantedPermissions: List<String> = emptyList(),
        deniedPermissions: List<String> = emptyList()
    ) {
        if(grantedPermissions.isEmpty() && deniedPermissions.isEmpty()) {
            return
        }

        permissionResultFlow.tryEmit(
            PermissionResult(
                grantedPermissions = grantedPermissions,
                deniedPermissions = deniedPermissions,
            )
        )
    }
}
