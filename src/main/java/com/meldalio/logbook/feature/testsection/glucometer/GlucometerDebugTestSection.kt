/*
 * Offers one debug action, always visible, that sets lastSyncedSequenceNumber to 0 on the
 * sequence-number traits of stored glucometer devices. It then shows a toast. The item's own
 * description says the next import then brings in all glucometer data again. Both selections run
 * inside a coroutine tied to the item's view lifecycle.
 */
package com.meldalio.logbook.feature.testsection.glucometer

import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch

class GlucometerDebugTestSection(
    deviceStore: DeviceStore
) : TestSection {
    override val isVisible: Boolean = true
    override val title: String = "Glucometer Debug Tools"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            "Reset import sequence numbers",
            "The next import will import all glucometer device data again",
        ) {
            // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                // select all glucometer devices, then their sequence number traits
                val deviceOperation = DeviceTraitOperation(
                    deviceStore,
                    null,
                    BloodGlucoseMeterDevice::class.java
                ) { true }
                // deviceOperation is passed as the second argument, which chains this trait
                // selection onto the device selection. Both filters return true, so no device or
                // trait is left out.
                DeviceTraitOperation(
                    deviceOperation.deviceStore,
                    deviceOperation,
                    LastSyncedSequenceNumberTrait::class.java
                ) { true }
                    .saveBatch { it.lastSyncedSequenceNumber = 0 }

                // This runs only after saveBatch returns in the same coroutine, so the toast
                // appears once the reset is saved.
                toast("Done.")
            }
        }
    )
}
