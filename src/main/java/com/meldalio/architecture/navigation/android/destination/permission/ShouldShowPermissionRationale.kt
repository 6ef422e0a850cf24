/*
 * Exposes a ready-made destination that delegates to a PlainDestination driven by the rationale
 * processor with a DefaultPermissionChecker.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.destination.PlainDestination

public object ShouldShowPermissionRationale : Destination<ShouldShowPermissionRationaleArgs> by
    PlainDestination(
        processor = ShouldShowPermissionRationaleDestinationProcessor(DefaultPermissionChecker())
    )
