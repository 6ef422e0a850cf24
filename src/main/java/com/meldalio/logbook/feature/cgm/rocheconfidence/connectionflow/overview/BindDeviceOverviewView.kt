/*
 * Single-method contract that binds a paired CGM's device overview into a fragment, using the
 * given coroutine scope and overview callbacks.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import androidx.fragment.app.Fragment
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewCallbacks
import kotlinx.coroutines.CoroutineScope

fun interface BindDeviceOverviewView {

    fun bind(
        fragment: Fragment,
        scope: CoroutineScope,
        pairedCgm: PairedCgm,
        callbacks: DeviceOverviewCallbacks,
    )
}
