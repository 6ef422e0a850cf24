package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import androidx.fragment.app.l0_2
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewCallbacks
import jy.c0_2

interface BindDeviceOverviewView {

    /**
     * Binds the overview of pairedCgm into fragment, running within scope and reporting through
     * callbacks.
     */
    fun bind(
        fragment: l0_2,
        scope: c0_2,
        pairedCgm: PairedCgm,
        callbacks: DeviceOverviewCallbacks,
    )
}
