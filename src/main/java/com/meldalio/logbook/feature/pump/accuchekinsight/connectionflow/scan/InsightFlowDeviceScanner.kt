/*
 * Turns the Insight integration's callback-based scan into a Kotlin Flow of device result lists.
 * The init block watches the shared flow's subscription count, so a scan starts when the count
 * rises above zero and is cancelled when it drops to zero. Device list changes and pairing errors
 * reach the shared flow as State values through the two callback classes. scan() ends the flow on
 * Complete and throws on Error.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.scan

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.datastructure.ObservableList
import com.meldalio.datastructure.SimpleOnListChangedCallback
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowScanResult
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.Scan
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.AccuChekInsightPairingException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.ErrorHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlinx.coroutines.channels.BufferOverflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

@UserScope
class InsightFlowDeviceScanner(
    private val insightIntegration: AccuChekInsightIntegration,
    private val dispatcherProvider: DispatcherProvider,
) : FlowDeviceScanner<PairableAccuChekInsight>, CoroutineScope {

    override val coroutineContext: CoroutineContext get() = dispatcherProvider.io

    /**
     * Set only inside the synchronized block in startScanning and read by stopScanning to cancel
     * the running scan.
     */
    private var scan: Scan? = null
    private var scanning = false

    /**
     * Scanning starts with the first subscriber and stops when the last one leaves.
     */
    private var sharedFlow: MutableSharedFlow<State> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var observeJob: Job? = null
    private var scanJob: Job? = null
    private val scope = CoroutineScope(dispatcherProvider.io)

    init {

        // Runs for the life of this object, and every change in subscriber count goes through
        // updateScanning.
        observeJob = scope.launch {
            sharedFlow.subscriptionCount.collect {
                updateScanning(it)
            }
        }
    }

    private fun startScanning() {
        scanning = true
        // Launched in this object's own context, so the isActive check below becomes false once
        // stopScanning cancels scanJob.
        scanJob = launch {
            val scan = insightIntegration.scan().apply {
                errorHandler.addOnErrorCallback(OnErrorCallback(sharedFlow))
                devices.addOnListChangedCallback(OnListChangedCallback(sharedFlow))
            }

            // The scan is kept so stopScanning can cancel it; if stopScanning already ran, it is
            // cancelled here instead.
            synchronized(this@InsightFlowDeviceScanner) {
                if (isActive) this@InsightFlowDeviceScanner.scan = scan else scan.cancel()
            }
        }
    }

    private fun stopScanning() {
        // The flag check keeps an initial count of zero, or a repeated zero, from cancelling or
        // emitting Complete when no scan was started.
        if (scanning && scanJob != null) {
            scanJob?.cancel()
            scan?.cancel()
            scanning = false

            sharedFlow.tryEmit(State.Complete)
        }
    }

    /**
     * Locks the same monitor as the block in startScanning, so storing the scan and stopping
     * cannot interleave.
     */
    @Synchronized
    private fun updateScanning(
        observers: Int
    ) {
        // Counts of 0 to 1 start a scan, 1 to 2 does nothing because scanning is already true, 2
        // to 1 keeps the scan running, and 1 to 0 stops it.
        if (observers > 0 && !scanning) {
            startScanning()
        }

        if (observers == 0) {
            stopScanning()
        }
    }

    override fun scan(): Flow<List<FlowScanResult<PairableAccuChekInsight>>> {
        // takeWhile ends the collector's flow on Complete, and an Error rethrows the pairing
        // exception to that collector.
        return sharedFlow.takeWhile {
            when (it) {
                is State.Update -> true
                is State.Complete -> false
                is State.Error -> throw it.error
            }
        }.map { (it as State.Update).list }
    }

    sealed class State {
        data class Update(val list: List<FlowScanResult<PairableAccuChekInsight>>) : State()
        data object Complete : State()
        data class Error(val error: AccuChekInsightPairingException) : State()
    }

    /**
     * Each new scan registers one of these, and it forwards pairing errors as State.Error.
     */
    class OnErrorCallback(
        private val subscriber: MutableSharedFlow<State>
    ) : ErrorHandler.OnErrorCallback<AccuChekInsightPairingException> {
        override fun onError(error: AccuChekInsightPairingException) {
            subscriber.tryEmit(State.Error(error))
        }
    }

    class OnListChangedCallback(
        private val subscriber: MutableSharedFlow<State>
    ) : SimpleOnListChangedCallback<ObservableList<PairableAccuChekInsight>>() {
        override fun onChanged(sender: ObservableList<PairableAccuChekInsight>) {

            // A new list is built on every change, so each Update carries a full snapshot of the
            // device list.
            val list = mutableListOf<FlowScanResult<PairableAccuChekInsight>>()

            sender.forEach { scanResult ->
                list += FlowScanResult(scanResult.name, scanResult.modelName, scanResult)
            }

            // With one extra buffer slot and DROP_OLDEST, tryEmit does not suspend, and a slow
            // collector skips older pending updates in favour of newer ones.
            subscriber.tryEmit(State.Update(list))
        }
    }
}
