/*
 * Drives a three-screen flow over one device model: a list of virtual pens, a pen's detail, and
 * adding a dose. Each step builds a new AssumableFutureLocation, gives it a back handler, and
 * passes fragment callbacks that lead to the next screen. The back handler and the onBackPressed
 * callback always do the same thing. The pen id picked in the list is carried through closures,
 * and the coordinator keeps no state of its own.
 */
package com.meldalio.logbook.feature.pen.virtual.ui

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment

class VirtualPenCoordinator : Coordinator<VirtualPenArgs>() {

    /**
     * The flow always starts at the list for the model in args.
     */
    override fun onStart() {
        showConnectedVirtualPensList(deviceModel)
    }

    /**
     * Read from args on each access instead of being stored in a field.
     */
    private val deviceModel get() = args.deviceModel

    private fun showConnectedVirtualPensList(deviceModel: DeviceModel) {
        val listLocation = AssumableFutureLocation()
        // Back on the list finishes the coordinator's location, which ends the flow.
        listLocation.onBack { location.finish() }
        navigator.goToInternal(
            destination = VirtualPenDeviceListFragment,
            futureLocation = listLocation,
            args = VirtualPenDeviceListFragment.Args(
                deviceModel,
                onBackPressed = { location.finish() },
                onItemClicked = { showConnectedVirtualPensDetail(deviceModel, it) },
            )
        )
    }

    private fun showConnectedVirtualPensDetail(deviceModel: DeviceModel, id: DeviceId) {
        val detailLocation = AssumableFutureLocation()
        // Back from the detail shows the list again as a new screen instead of popping back to it.
        detailLocation.onBack { showConnectedVirtualPensList(deviceModel) }
        navigator.goToInternal(
            destination = VirtualPenDeviceDetailFragment,
            futureLocation = detailLocation,
            args = VirtualPenDeviceDetailFragment.Args(
                deviceModel,
                id,
                onBackPressed = { showConnectedVirtualPensList(deviceModel) },
                onAddDosePressed = { showAddDose(deviceModel, id) },
            )
        )
    }

    private fun showAddDose(deviceModel: DeviceModel, id: DeviceId) {
        val addDoseLocation = AssumableFutureLocation()
        // Back skips the detail and goes to the list, unlike onDoseSaved below.
        addDoseLocation.onBack { showConnectedVirtualPensList(deviceModel) }
        // After a dose is saved, the detail for the same id opens again.
        navigator.goToInternal(
            destination = AddVirtualPenDeviceDoseFragment,
            futureLocation = addDoseLocation,
            args = AddVirtualPenDeviceDoseFragment.Args(
                deviceModel,
                id,
                onBackPressed = { showConnectedVirtualPensList(deviceModel) },
                onDoseSaved = { showConnectedVirtualPensDetail(deviceModel, id) },
            )
        )
    }
}
