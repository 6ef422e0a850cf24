/*
 * Runs at most one key download at a time and publishes its progress as a status flow, starting at
 * SUCCESS when the holder already reports a key and at IDLE otherwise. execute checks that no
 * request is in progress and sets REQUESTING. If a device group is available, it downloads the
 * encrypted key on the IO scope, persists it, and reports SUCCESS only when the holder then
 * reports a key. Connectivity failures become ERROR, other failures are logged and become
 * UNRECOVERABLE_ERROR, and a missing device group gives UNRECOVERABLE_ERROR at once.
 */
package com.meldalio.logbook.common.rpc.download

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.key.KeyRequestor
import com.meldalio.logbook.common.rpc.api.key.KeyServices
import com.meldalio.logbook.common.rpc.key.storage.StorageService
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class DownloadKeyRequestor(
    private val keyHolder: KeyHolder,
    private val deviceGroupProvider: DeviceGroupProvider,
    private val downloadService: DownloadService,
    private val storageService: StorageService,
    private val ioCoroutineScope: IoCoroutineScope
) : KeyRequestor {

    private val _status = MutableStateFlow(
        if (keyHolder.isKeyProvided()) {
            KeyRequestor.Status.SUCCESS
        } else {
            KeyRequestor.Status.IDLE
        }
    )
    override var status: Flow<KeyRequestor.Status> = _status.asStateFlow()

    /**
     * A new request is refused only while one is in progress, so after SUCCESS, ERROR or
     * UNRECOVERABLE_ERROR a further execute call starts another download.
     */
    @Synchronized
    private fun canBeRequested() =
        _status.value != KeyRequestor.Status.REQUESTING

    private fun handleError(throwable: Throwable) {
        val status =
            when (throwable) {
                is NoConnectivityException -> KeyRequestor.Status.ERROR
                else -> {
                    Log.logNonFatalCrash(throwable)
                    KeyRequestor.Status.UNRECOVERABLE_ERROR
                }
            }
        reportStatus(status)
    }

    private fun preparePayloadAndStartDownload(
        services: KeyServices,
    ) {
        Track.trackInit()
        reportStatus(KeyRequestor.Status.REQUESTING)

        // run makes the device group the receiver, so this@run inside the coroutine is the group
        // passed to both download and persistKey.
        val newStatus = deviceGroupProvider.provideDeviceGroup()?.run {
            ioCoroutineScope.launch {
                val downloadResult = runCatching {
                    val encryptedKey = downloadService.download(this@run, services)
                    storageService.persistKey(this@run, encryptedKey)
                    // The key counts as obtained only if the holder sees it after persisting;
                    // otherwise the status is ERROR, which still allows a later execute to try
                    // again.
                    if (keyHolder.isKeyProvided()) {
                        Track.trackSuccess()
                        KeyRequestor.Status.SUCCESS
                    } else {
                        KeyRequestor.Status.ERROR
                    }
                }

                downloadResult
                    .onSuccess { reportStatus(it) }
                    .onFailure(::handleError)
            }
            // Returns right after launching, so the UNRECOVERABLE_ERROR fallback and the
            // reportStatus below run only when provideDeviceGroup returns null; the coroutine
            // reports its own outcome later.
            return
        }
        ?: KeyRequestor.Status.UNRECOVERABLE_ERROR

        reportStatus(newStatus)
    }

    private fun reportStatus(status: KeyRequestor.Status) {
        _status.value = status
    }

    /**
     * execute and canBeRequested lock the same instance, and REQUESTING is set before execute
     * returns, so two concurrent calls cannot both pass the check.
     */
    @Synchronized
    override fun execute(services: KeyServices) {
        if (canBeRequested()) {
            preparePayloadAndStartDownload(services)
        }
    }
}
