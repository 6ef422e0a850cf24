/*
 * Turns a stream of classic Bluetooth scan results into a live list of pairable pumps. Each result
 * whose cleaned name matches the pump-name pattern is wrapped by the factory and added to the
 * list, and a per-pump timer removes it once it has not been seen for the timeout. Scanning starts
 * in the given scope as soon as the object is built, and it stops when the channel ends, fails or
 * is cancelled.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.scanning.ClassicScanResult
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.Scan
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.AccuChekInsightPairingException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

internal class AccuChekInsightScan(
    private val channel: ReceiveChannel<ClassicScanResult>,
    private val pairableAccuChekInsightFactory: PairableAccuChekInsightFactory,
    scope: CoroutineScope,
) : Scan {

    companion object {
        // A found pump stays in the devices list for this long after it was last seen.
        private const val REMOVAL_TIMEOUT_MILLIS = 35000L
        // Accu-Chek Insight pump names are "PUMP" followed by up to nine digits.
        private val PUMP_FRIENDLY_NAME_REGEX = """^PUMP\d{1,9}$""".toRegex()
    }

    override val devices = ObservableArrayList<PairableAccuChekInsight>()

    /**
     * Keyed by pump object, so a repeat sighting refreshes the timer only when the factory's new
     * object equals the earlier one as a map key.
     */
    private val timeoutJobs = mutableMapOf<PairableAccuChekInsight, Job>()

    private val errorReporter = ReportingErrorHandler<AccuChekInsightPairingException>()
    override val errorHandler: ErrorHandler<AccuChekInsightPairingException> get() = errorReporter

    init {
        scope.launch {
            scan()
        }
    }

    private suspend fun processScanResult(deviceName: String, device: BluetoothDevice) {
        val sanitizedDeviceName = sanitizeDeviceName(deviceName)
        if (!PUMP_FRIENDLY_NAME_REGEX.matches(sanitizedDeviceName)) {
            return
        }

        val pairableAccuChekInsight =
            pairableAccuChekInsightFactory.create(sanitizedDeviceName, device)
        // Launched in the scan coroutine's own context, so the timers are its children. The
        // finally block in scan() cancels them so that coroutine can finish. Example: a pump seen
        // at 0 s and again at 20 s has its first timer cancelled and leaves the list at 55 s.
        val job = CoroutineScope(coroutineContext).launch {
            removeAfterTimeout(pairableAccuChekInsight)
        }
        val existingJob = timeoutJobs.put(pairableAccuChekInsight, job)
        // A replaced timer is cancelled, so its delay() throws before the removal is reached. Only
        // a first sighting adds to the list, which keeps duplicates out.
        if (existingJob != null) {
            existingJob.cancel()
        } else {
            devices.add(pairableAccuChekInsight)
        }
    }

    private suspend fun removeAfterTimeout(pairableAccuChekInsight: PairableAccuChekInsight) {
        delay(REMOVAL_TIMEOUT_MILLIS)
        devices.remove(pairableAccuChekInsight)
        timeoutJobs.remove(pairableAccuChekInsight)
    }

    private fun sanitizeDeviceName(deviceName: String) =
        // Remove `\u0000` characters and surrounding whitespace from the advertised name
        deviceName.replace("\u0000", "").trim()

    private suspend fun scan() {
        try {
            channel.consumeEach { (deviceName, device) ->
                processScanResult(deviceName, device)
            }
        } catch (e: BluetoothException) {
            // Only Bluetooth failures are reported. A cancelled channel ends the loop with a
            // cancellation, which passes through this catch.
            errorReporter.reportError(AccuChekInsightPairingException("Error while scanning", e))
        } finally {
            // Removal timers stop here as well, so devices still listed when scanning ends stay in
            // the list.
            timeoutJobs.values.forEach { it.cancel() }
        }
    }

    /**
     * Cancelling the channel makes consumeEach end, which runs the cleanup in scan().
     */
    override fun cancel() {
        channel.cancel()
    }
}
