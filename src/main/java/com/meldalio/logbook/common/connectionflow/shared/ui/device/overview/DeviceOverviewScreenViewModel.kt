package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.time.format.api.TimeFormatter
import my.f2_2

interface DeviceOverviewScreenViewModel : StoreViewModel {
    val deviceOverviewFlowRes: DeviceOverviewFlowRes
    val timeFormatter: TimeFormatter
    val proIconVisibility: ProIconVisibility
    val viewModelScope: ViewModelScope

    val deviceOverviewCallback: DeviceOverviewCallback
    val deviceStore: DeviceStore

    override val store: Store

    /**
     * Does nothing by default, so implementers override it only if they need it.
     */
    fun onConnect() {}

    /**
     * Forwards unchanged to StoreViewModel's dispatch.
     */
    override fun dispatch(action: DeviceOverviewViewModel.Action) {
        super.dispatch(action)
    }

    /**
     * Typed as f2_2 here, but the getter returns the inherited state unchanged.
     */
    override val state: f2_2
        get() = super.state
}
