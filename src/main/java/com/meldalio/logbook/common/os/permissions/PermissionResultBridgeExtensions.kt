/*
 * Turns the bridge's result stream into a flow of granted states for one permission, optionally
 * starting with the current state from checkSelfPermission.
 */
package com.meldalio.logbook.common.os.permissions

import android.content.pm.PackageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

public fun PermissionResultBridge.permissionChanges(
    permission: String,
    emitImmediately: Boolean = true,
): Flow<Boolean> = flow {
    // Repeated values are dropped, so an initial true followed by a granting result emits true
    // only once.
    if(emitImmediately) {
        emit(context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
    }
    // Only results that mention the requested permission are relevant
    permissionResults.filter { result ->
        result.grantedPermissions.contains(permission) || result.deniedPermissions.contains(permission)
    }.collect { result ->
        emit(result.grantedPermissions.contains(permission))
    }
}.distinctUntilChanged()
