/*
 * Wraps an insulin transmitter SDK for scanning and connecting to pens, turning its Rx streams
 * into suspending calls. One mutable transmitter is shared by every method. connect(macAddress)
 * replaces it with one built for that address, while scan and scanForDeviceAndConnect use
 * whichever transmitter is current. scanForDeviceAndConnect scans until a result with the wanted
 * MAC appears, then connects to that device and suspends until connecting reports success. Each
 * suspending bridge unsubscribes from the SDK stream if its coroutine is cancelled.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsb
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.OffsetDateTime
import rx.Observable
import rx.Subscription

class DefaultLillyTsbSdkWrapper @Inject constructor(
    private val insulinTransmitterFactory: InsulinTransmitterFactory,
) : LillyTsbSdkWrapper {

    /**
     * Starts as the factory's address-less transmitter; connect(macAddress) later swaps it, so
     * calls act on the most recently built one.
     */
    private var insulinTransmitter: InsulinTransmitter = insulinTransmitterFactory.createInsulinTransmitter()

    override fun scan(): Observable<PairableLillyTsb> {
        // Drops any current connection before a new scan starts.
        insulinTransmitter.disconnect()
        return scanInternal().map { it.bleDevice.toPairableLillyTsb() }
    }

    override suspend fun getConnectedDeviceSerialNumber(): String? {
        return suspendCancellableCoroutine { continuation ->
            val subscription = insulinTransmitter.retrieveSerialNumber()
                .toObservable()
                .toRxV1Observable()
                .resumeLillySDKErrors()
                .subscribe(
                    { continuation.resume(it) },
                    { continuation.resumeWithException(it) }
                )

            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }
    }

    /**
     * A null scanTimeout scans with no time limit; scan errors and pairing failures surface as
     * exceptions from this call.
     */
    override suspend fun scanForDeviceAndConnect(macAddress: String, scanTimeout: Long?): PairableLillyTsb {
        return scanForDevice(macAddress, scanTimeout)
            .also { connect(it) }
            .toPairableLillyTsb()
    }

    override fun connect(macAddress: String) {
        insulinTransmitter.disconnect()
        // The old transmitter is disconnected first, since its reference is lost after this
        // assignment.
        insulinTransmitter = insulinTransmitterFactory.createInsulinTransmitter(macAddress)

        insulinTransmitter.connect(insulinTransmitter.bleDevice)
    }

    override fun disconnect() {
        insulinTransmitter.disconnect()
    }

    /**
     * Builds an unsaved record stamped with the current time, copying the name and MAC from the
     * scan result.
     */
    override fun toNewLillyTsb(pairableLillyTsb: PairableLillyTsb): LillyTsb =
        LillyTsb(OffsetDateTime.now(), DeviceId.NEW, pairableLillyTsb.name, true, null, null, pairableLillyTsb.macAddress)

    private fun scanInternal(): Observable<ScanResult> {
        return insulinTransmitter.scan()
            .toRxV1Observable()
            .resumeLillySDKErrors()
    }

    private suspend fun scanForDevice(macAddress: String, timeout: Long?): RxBleDevice {
        return suspendCancellableCoroutine { continuation ->

            var scanSubscription: Subscription? = null

            // The timeout is applied before the MAC filter, so it limits the gap between any two
            // scan results, not just matching ones.
            val scan = if (timeout != null) scanInternal().timeout(timeout, TimeUnit.MILLISECONDS) else scanInternal()

            scanSubscription = scan
                .filter { it.bleDevice.macAddress == macAddress }
                .subscribe(
                    {
                        // Stops scanning on the first match, so later results for the same address
                        // never resume the continuation again.
                        scanSubscription?.unsubscribe()

                        continuation.resume(it.bleDevice)
                    },
                    { continuation.resumeWithException(it) }
                )

            continuation.invokeOnCancellation { scanSubscription?.unsubscribe() }
        }
    }

    private suspend fun connect(rxBleDevice: RxBleDevice) {
        // An emitted false is treated as a failed pairing and resumes with
        // LillyTsbPairingException.
        return suspendCancellableCoroutine { continuation ->

            val subscription = insulinTransmitter
                .connect(rxBleDevice)
                .toRxV1Observable()
                .resumeLillySDKErrors()
                .subscribe(
                    { isConnected ->
                        if (isConnected) continuation.resume(Unit)
                        else continuation.resumeWithException(LillyTsbPairingException())
                    },
                    { continuation.resumeWithException(it) }
                )

            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }
    }
}
