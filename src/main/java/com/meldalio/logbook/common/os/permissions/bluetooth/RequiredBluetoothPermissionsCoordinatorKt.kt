/*
 * Extracts the permissions whose state is GRANTED from a PermissionStates, keeping their order; an
 * empty list means none were granted.
 */
@file:JvmName("RequiredBluetoothPermissionsCoordinatorKt")

package com.meldalio.logbook.common.os.permissions.bluetooth

import com.meldalio.architecture.navigation.android.destination.permission.PermissionState
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates

fun PermissionStates.getGrantedPermissions() = this
    .permissions
    .filter { it.state == PermissionState.GRANTED }
    .map { it.permission }
