/*
 * Carries the callback that the coordinator invokes each time it exits.
 */
package com.meldalio.cgm.feature.nightlow.android.enable

import com.meldalio.architecture.navigation.destination.DestinationArgs

internal data class NightLowEnableArgs(
    val onFinish: Function0<Unit>
) : DestinationArgs
