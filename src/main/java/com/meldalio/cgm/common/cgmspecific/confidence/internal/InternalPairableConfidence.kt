/*
 * Models a scanned Confidence CGM that can be paired, holding its Bluetooth device, parsed
 * manufacturer data and the moment it was seen, plus the collaborators pairing needs. Two
 * data-class variants share this shape, and the replaceable one also carries a CgmId. Reading
 * pairingFlow hands the current instance and its collaborators to a ConfidencePairingFlow. rescan
 * returns either the same instance or a copy of the same variant with a fresh device, manufacturer
 * data and timestamp; the receiver is never modified.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.cgm.ContinuousGlucoseMonitoringService
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.RescanTimeoutException
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepository
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.mdiam.MdiamCertificateStore
import com.meldalio.cgm.common.notification.NotificationChannelCreator
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Internal representation of a pairable Confidence device.
 *
 * Carries the scan result alongside its [discoveredAt] timestamp
 * so that stale results can be refreshed by [rescan].
 */
internal sealed class InternalPairableConfidence : PairableConfidence {

    internal abstract val pairableDevice: BluetoothDevice
    /**
     * Parsed from the advertisement's manufacturer-specific bytes; rescan replaces it with a
     * freshly parsed value.
     */
    internal abstract val confidenceManufacturerData: ConfidenceManufacturerData
    /**
     * rescan measures this against CurrentTime to decide whether a new scan is needed, and resets
     * it after a successful scan.
     */
    internal abstract val discoveredAt: Instant
    internal abstract val config: AppBuildConfig

    /**
     * These collaborators are passed on to the pairing flow; leScanner is the one that rescan uses
     * itself.
     */
    internal abstract val mdiamCertificateStore: MdiamCertificateStore
    internal abstract val confidenceControllerFactory: ConfidenceControllerFactory
    internal abstract val alsDataExchangeStore: AlsDataExchangeStore
    internal abstract val leScanner: LeScanner
    internal abstract val confidenceRepository: ConfidenceRepository
    internal abstract val channelCreator: NotificationChannelCreator

    /**
     * A custom getter, so each read builds a new ConfidencePairingFlow seeded with this instance
     * rather than caching one.
     */
    override val pairingFlow: PairingFlow
        get() = ConfidencePairingFlow(
            initialPairableConfidence = this,
            confidenceRepository = confidenceRepository,
            channelCreator = channelCreator,
            confidenceControllerFactory = confidenceControllerFactory,
            mdiamCertificateStore = mdiamCertificateStore,
            alsDataExchangeStore = alsDataExchangeStore,
        )

    data class DefaultPairableConfidence(
        override val name: String,
        override val modelName: String,
        override val confidenceManufacturerData: ConfidenceManufacturerData,
        override val pairableDevice: BluetoothDevice,
        override val confidenceControllerFactory: ConfidenceControllerFactory,
        override val alsDataExchangeStore: AlsDataExchangeStore,
        override val leScanner: LeScanner,
        override val confidenceRepository: ConfidenceRepository,
        override val channelCreator: NotificationChannelCreator,
        override val config: AppBuildConfig,
        override val mdiamCertificateStore: MdiamCertificateStore,
        override val discoveredAt: Instant,
    ) : InternalPairableConfidence()

    /**
     * Same fields as DefaultPairableConfidence plus cgmId; rescan's copy keeps cgmId and every
     * other field it does not name.
     */
    data class DefaultReplaceableConfidence(
        internal val cgmId: CgmId,
        override val name: String,
        override val modelName: String,
        override val confidenceManufacturerData: ConfidenceManufacturerData,
        override val pairableDevice: BluetoothDevice,
        override val confidenceControllerFactory: ConfidenceControllerFactory,
        override val alsDataExchangeStore: AlsDataExchangeStore,
        override val leScanner: LeScanner,
        override val confidenceRepository: ConfidenceRepository,
        override val channelCreator: NotificationChannelCreator,
        override val config: AppBuildConfig,
        override val mdiamCertificateStore: MdiamCertificateStore,
        override val discoveredAt: Instant,
    ) : InternalPairableConfidence()

    /**
     * Performs a fresh scan to get current advertisement data, returning an updated
     * [InternalPairableConfidence] with fresh manufacturer data and device reference.
     *
     * Starts a scan for CGM devices and looks for this specific device by its friendly name.
     * If the device is found within [RESCAN_TIMEOUT_MS], returns a new instance with updated data.
     *
     * Skips the rescan if the stored result is younger than [RESCAN_FRESHNESS].
     *
     * @throws RescanTimeoutException if the device is not found within [RESCAN_TIMEOUT_MS].
     */
    internal suspend fun rescan(): InternalPairableConfidence {
        // A discoveredAt later than the current time yields a negative age, which also counts as
        // fresh below.
        val age = Duration.between(discoveredAt, CurrentTime.nowInstant)

        // Example: a result seen 12 s ago gives 12000 ms < 30 s and returns this unchanged; one
        // seen 45 s ago goes on to scan.
        if (age < RESCAN_FRESHNESS) {
            Log.d(TAG, "Rescan skipped (scan result is ${age.toMillis()}ms old)")
            return this
        }

        Log.d(TAG, "Rescanning (last seen ${age.toMillis()}ms ago)")

        // withTimeoutOrNull yields null when 30000 ms pass without a match, and the elvis turns
        // that into RescanTimeoutException. If the scan flow completes without a match, first
        // throws NoSuchElementException instead.
        val freshResult = withTimeoutOrNull(RESCAN_TIMEOUT_MS.milliseconds) {
            leScanner.scan()
                .filter { it.serviceUuids.contains(ContinuousGlucoseMonitoringService.uuid) }
                .first { it.friendlyDeviceName == name }
        } ?: throw RescanTimeoutException("Rescan timed out after ${RESCAN_TIMEOUT_MS}ms")

        // Only the fresh result's bytes are parsed here; a parse failure propagates to the caller,
        // and nothing has been copied yet.
        val freshManufacturerData = DataReader(freshResult.manufacturerSpecificData)
            .readConfidenceManufacturerData()

        // Because the class is sealed with these two subclasses, this when is exhaustive and keeps
        // the concrete variant. discoveredAt is read again here, after the scan, so a second
        // rescan within 30 s returns immediately.
        return when (this) {
            is DefaultReplaceableConfidence -> copy(
                confidenceManufacturerData = freshManufacturerData,
                pairableDevice = freshResult.device,
                discoveredAt = CurrentTime.nowInstant,
            )
            is DefaultPairableConfidence -> copy(
                confidenceManufacturerData = freshManufacturerData,
                pairableDevice = freshResult.device,
                discoveredAt = CurrentTime.nowInstant,
            )
        }
    }

    companion object {
        /**
         * Tag for the Log.d messages written by rescan.
         */
        private const val TAG = "InternalPairableConfidence"

        /** Skip rescan if the scan result was seen within this window. */
        internal val RESCAN_FRESHNESS = Duration.ofSeconds(30)

        /** Maximum time to wait for the device during rescan. */
        internal const val RESCAN_TIMEOUT_MS = 30_000L
    }
}
