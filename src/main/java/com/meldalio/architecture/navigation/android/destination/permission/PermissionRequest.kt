/*
 * Singleton permission destination, delegating to a PlainDestination whose processor checks
 * permissions through DefaultPermissionChecker.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.destination.PlainDestination

public object PermissionRequest : Destination<PermissionRequestArgs> by PlainDestination(
	processor = PermissionRequestDestinationProcessor(DefaultPermissionChecker())
)
