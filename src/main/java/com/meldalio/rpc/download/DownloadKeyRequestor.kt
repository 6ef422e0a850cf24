/*
 * Drives one key download and publishes its progress as a status stream. A BehaviorSubject holds
 * the shared status. It starts at IDLE, or at SUCCESS if the holder already has a key. execute,
 * the download subscriber and the error handler all read or update it. execute starts a request
 * unless one is already REQUESTING. It then fetches the device group, downloads and persists the
 * key, and reports SUCCESS or ERROR depending on whether keyHolder now has the key.
 */
package com.meldalio.rpc.download

import com.meldalio.monitoring.log.Log
import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.key.DeviceGroupProvider
import com.meldalio.rpc.api.key.KeyHolder
import com.meldalio.rpc.api.key.KeyRequestor
import com.meldalio.rpc.api.key.KeyRequestor.Status.ERROR
import com.meldalio.rpc.api.key.KeyRequestor.Status.IDLE
import com.meldalio.rpc.api.key.KeyRequestor.Status.REQUESTING
import com.meldalio.rpc.api.key.KeyRequestor.Status.SUCCESS
import com.meldalio.rpc.api.key.KeyRequestor.Status.UNRECOVERABLE_ERROR
import com.meldalio.rpc.api.key.KeyServices
import com.meldalio.rpc.key.crypto.hybrid.E2EEncryptedKey
import com.meldalio.rpc.key.storage.StorageService
import java.net.UnknownHostException
import rx.Observable
import rx.subjects.BehaviorSubject

internal class DownloadKeyRequestor(
    private val keyHolder: KeyHolder,
    private val deviceGroupProvider: DeviceGroupProvider,
    private val downloadService: DownloadService,
    private val storageService: StorageService
) : KeyRequestor {

    /**
     * New subscribers get the latest status at once, because BehaviorSubject replays its current
     * value; canBeRequested reads the same value.
     */
    private val _status: BehaviorSubject<KeyRequestor.Status> = BehaviorSubject.create(IDLE)
    override var status: Observable<KeyRequestor.Status> = _status.asObservable()

    init {
        if (keyHolder.isKeyProvided) {
            // A key that is already present goes straight to SUCCESS, but execute can still start
            // a new download later because only REQUESTING blocks it.
            reportStatus(SUCCESS)
        }
    }

    @Synchronized
    override fun execute(services: KeyServices) {
        // Prevents overlapping downloads: while a request is REQUESTING, further calls do nothing,
        // while any other status, including SUCCESS and both error kinds, allows a new attempt.
        if (canBeRequested()) {
            preparePayloadAndStartDownload(services)
        }
    }

    private fun reportStatus(status: KeyRequestor.Status) {
        _status.onNext(status)
    }

    private fun preparePayloadAndStartDownload(services: KeyServices) {
        Track.trackInit()
        reportStatus(REQUESTING)

        val deviceGroup: DeviceGroup? = deviceGroupProvider.provideDeviceGroup()

        if (deviceGroup == null) {
            // Without a device group no payload can be built, so this is reported as unrecoverable
            // and no download starts.
            reportStatus(UNRECOVERABLE_ERROR)
        } else {
            downloadService.download(deviceGroup, services)
                .map { encryptedKey: E2EEncryptedKey ->
                    storageService.persistKey(deviceGroup, encryptedKey)
                    // Persisting alone does not count as success; the holder must report a key
                    // afterwards, otherwise the plain ERROR status leaves room for a later execute
                    // to try again.
                    if (keyHolder.isKeyProvided) {
                        Track.trackSuccess()
                        SUCCESS
                    } else {
                        ERROR
                    }
                }
                .subscribe({ status -> reportStatus(status) }) { throwable -> handleError(throwable) }
        }
    }

    private fun handleError(throwable: Throwable) {
        // An unknown host maps to the retryable ERROR, while every other failure is logged as a
        // non-fatal crash and becomes UNRECOVERABLE_ERROR.
        val status = when (throwable) {
            is UnknownHostException -> ERROR
            else -> {
                Log.logNonFatalCrash(throwable)
                UNRECOVERABLE_ERROR
            }
        }
        reportStatus(status)
    }

    @Synchronized
    private fun canBeRequested(): Boolean {
        return _status.value !== REQUESTING
    }
}
