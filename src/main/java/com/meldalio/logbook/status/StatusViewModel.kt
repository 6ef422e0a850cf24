/*
 * Builds the snapshot list that the status screen binds to. updateStatus empties the list and
 * refills it in a fixed order with one group for each of six services. Private extension functions
 * shape InAppBilling, the two shop handlers and AppBuildConfig into StatusInfo groups. The two
 * Bluetooth groups come from the imported getStatus. The dispatcher and scheduler providers are
 * only passed on to AsyncViewModel.
 */
package com.meldalio.logbook.status

import androidx.databinding.ObservableArrayList
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.base.AsyncViewModel
import com.meldalio.logbook.dataimport.BluetoothErrorReporter
import com.meldalio.logbook.dataimport.getStatus
import com.meldalio.logbook.feature.purchasing.InAppBilling
import com.meldalio.logbook.feature.shop.bundle.BundleAttributeHandler
import com.meldalio.logbook.feature.shop.dvg.DvgAttributeHandler
import javax.inject.Inject

class StatusViewModel @Inject constructor(
    private val bluetoothAdapter: BluetoothAdapter,
    private val bluetoothErrorReporter: BluetoothErrorReporter,
    private val inAppBilling: InAppBilling,
    private val bundleAttributeHandler: BundleAttributeHandler,
    private val dvgAttributeHandler: DvgAttributeHandler,
    private val buildConfig: AppBuildConfig,
    dispatcherProvider: DispatcherProvider,
    schedulerProvider: SchedulerProvider
) : AsyncViewModel(dispatcherProvider, schedulerProvider) {

    /**
     * An ObservableArrayList reports each clear and add to its observers, so one refresh sends
     * seven change events.
     */
    val statusInfos = ObservableArrayList<StatusInfo>()

    fun updateStatus() {
        // Clearing first keeps repeated refreshes from adding duplicate groups.
        statusInfos.clear()
        statusInfos.add(inAppBilling.getStatus())
        statusInfos.add(bundleAttributeHandler.getStatus())
        statusInfos.add(dvgAttributeHandler.getStatus())
        statusInfos.add(bluetoothAdapter.getStatus())
        statusInfos.add(bluetoothErrorReporter.getStatus())
        statusInfos.add(buildConfig.getStatus())
    }

    private fun InAppBilling.getStatus(): StatusInfo {

        val result = StatusInfo("InAppBilling")
        // This is the runtime class of the injected object, so it shows which implementation is in
        // use.
        result.add("Implementation", javaClass.simpleName)
        return result
    }

    private fun BundleAttributeHandler.getStatus(): StatusInfo {
        val result = StatusInfo("Bundle Shop")
        result.add("bundleUrl", this.bundleUrl)
        return result
    }

    private fun DvgAttributeHandler.getStatus(): StatusInfo {
        val result = StatusInfo("DVG Shop")
        result.add("shopUrl", this.shopUrl)
        return result
    }

    private fun AppBuildConfig.getStatus(): StatusInfo {
        val result = StatusInfo("BuildConfig")
        result.add("applicationId", applicationId)
        // For example, versionName "2.1" with versionCode 21 gives "2.1 (21)".
        result.add("version", "${version.versionName} (${version.versionCode})")
        // buildType and timestamp are shown as their toString text.
        result.add("buildType", buildType.toString())
        result.add("timestamp", timestamp.toString())
        return result
    }

}
