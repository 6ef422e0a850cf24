/*
 * Keeps a background Bluetooth LE scan in step with the enabled BLE devices in the device store.
 * init starts one collector on the IO scope that reduces each device list to the MAC addresses of
 * enabled low-energy devices. Each new address set goes to updateScanFilter, which starts a scan
 * filtered on those addresses or stops scanning.
 */
package com.meldalio.logbook.feature.sync.device.observer

import android.content.Context
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner.Settings
import com.meldalio.bluecandy.api.scanning.LeScanFilter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.feature.sync.device.internal.BluetoothPermissionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.Duration

@Suppress("Deprecation")
@Deprecated(
    message = "Once the Permanent foreground service is enabled for everybody, this can be removed"
)
class BleDeviceScanPermissionObserver(
    private val context: Context,
    private val deviceStore: DeviceStore,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val backgroundLeScanner: BackgroundLeScanner,
    private val ioCoroutineScope: IoCoroutineScope
) {

    companion object {
        /**
         * Converted to 600000 ms for the scan's report delay.
         */
        private const val REPORT_DELAY_MINUTES = 10L
    }

    /**
     * Non-null once init has run; it is never reset, so the collector lives as long as the scope.
     */
    private var job: Job? = null

    fun init() {
        // Repeated init calls return here, so only one collector ever updates the scanner.
        if (job != null) return
        // The second distinctUntilChanged compares address sets, so device changes that leave the
        // set unchanged do not restart or stop the scan.
        job = deviceStore.devicesFlow
            .map { devices ->
                devices.filterIsInstance<BluetoothTrait>()
            }
            .distinctUntilChanged()
            .map { bluetoothTraits ->
                bluetoothTraits.toSet()
            }
            .map { bluetoothTraits ->
                bluetoothTraits
                    .filter { traits ->
                        traits.device().enabled &&
                            traits.bluetoothType == BluetoothType.BLUETOOTH_LOW_ENERGY
                    }
                    .toSet()
            }
            .map { bluetoothTraits ->
                bluetoothTraits.map { trait -> trait.macAddress }.toSet()
            }
            .distinctUntilChanged()
            .onEach { bleDeviceAddresses -> updateScanFilter(bleDeviceAddresses) }
            .launchIn(ioCoroutineScope)
    }

    private fun updateScanFilter(bleDeviceAddresses: Set<String>) {
        // Without scan permission the scanner is left as it is, and nothing retries until the
        // address set changes again.
        if (!BluetoothPermissionHelper.bleScanPermissionsGranted(context)) return

        val enabledFeatureIsEnabled = (
            enabledFeatureStore
                .isFeatureEnabled(EnabledFeature.PERMANENT_FOREGROUND_SERVICE_FOR_BLE_DEVICES)
            )
        val filters = if (enabledFeatureIsEnabled) {
            // With the permanent foreground service enabled no filters are used,
            // so the scan is stopped instead of starting a new one.
            emptyList()
        } else {
            bleDeviceAddresses
                .map { address -> LeScanFilter(macAddress = address) }
        }

        try {
            // Filters are also empty when no enabled BLE device exists, so the scan is stopped
            // rather than started unfiltered.
            if (filters.isEmpty()) {
                backgroundLeScanner.stopBackgroundScan()
            } else {
                // Each filtered device reports once per match, with results batched for up to ten
                // minutes.
                backgroundLeScanner.startBackgroundScan(
                    filters,
                    Settings.DEFAULT_SETTINGS.copy(
                        numMatches = Settings.NumMatches.ONE_ADVERTISEMENT,
                        reportDelayMillis = Duration.ofMinutes(REPORT_DELAY_MINUTES).toMillis()
                    )
                )
            }
        } catch (ignore: BluetoothOffException) {
            // Nothing to do while Bluetooth is disabled.
        }
    }
}
