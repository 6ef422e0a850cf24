/*
 * Builds a device group's public key payload and fetches the two encrypted halves of its key,
 * returning them together as one E2EEncryptedKey. Both requests use the payload's fingerprint and
 * group identifiers derived from the device group, and the certificate result is paired with the
 * passphrase result through flatMap. If the download fails with an unprocessable-entity error, the
 * public key is stored again and the download is repeated once. Other errors pass through
 * unchanged.
 */
package com.meldalio.rpc.download

import com.meldalio.rpc.api.key.DeviceConfigDownloadException
import com.meldalio.rpc.api.key.DeviceConfigDownloadService
import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.key.KeyServices
import com.meldalio.rpc.api.key.PublicKeyPayload
import com.meldalio.rpc.download.payload.PublicKeyPayloadBuilder
import com.meldalio.rpc.download.util.certificateRequestGroupIdentifier
import com.meldalio.rpc.download.util.passphraseRequestGroupIdentifier
import com.meldalio.rpc.download.util.RPCDownloadException
import com.meldalio.rpc.key.crypto.hybrid.E2EEncryptedKey
import rx.Observable

internal class DownloadService(
    private val publicKeyPayloadBuilder: PublicKeyPayloadBuilder
) {

    fun download(deviceGroup: DeviceGroup, keyServices: KeyServices): Observable<E2EEncryptedKey> {
        val publicKeyPayload: PublicKeyPayload
        try {
            publicKeyPayload = publicKeyPayloadBuilder.createPayload(deviceGroup)
        } catch (e: RPCDownloadException) {
            // A payload build failure is returned as an error stream rather than thrown, so
            // callers handle it in their subscriber like any download failure.
            return Observable.error(e)
        }

        // The fallback wraps only this first attempt, so a failure during the repeated download in
        // retryIfPossible is not retried again.
        return createDownloadObservable(deviceGroup, keyServices, publicKeyPayload)
            .onErrorResumeNext { e -> retryIfPossible(e, publicKeyPayload, deviceGroup, keyServices) }
    }

    private fun createDownloadObservable(
        deviceGroup: DeviceGroup,
        services: KeyServices,
        payload: PublicKeyPayload
    ): Observable<E2EEncryptedKey> {
        val fingerprint = payload.fingerprint
        val configDownloadService = services.configDownloadService

        val certificateGroupIdentifier = deviceGroup.certificateRequestGroupIdentifier()
        val passphraseGroupIdentifier = deviceGroup.passphraseRequestGroupIdentifier()

        val certificateRequest = certificateObservable(certificateGroupIdentifier, fingerprint, configDownloadService)
        val passphraseRequest = passphraseObservable(passphraseGroupIdentifier, fingerprint, configDownloadService)

        // Each certificate value is combined with each passphrase value; if either request errors
        // or emits nothing, no key is emitted.
        return certificateRequest.flatMap { cert ->
            passphraseRequest.map { pass -> E2EEncryptedKey(cert, pass) }
        }
    }

    private fun retryIfPossible(
        error: Throwable,
        publicKeyPayload: PublicKeyPayload,
        deviceGroup: DeviceGroup,
        services: KeyServices
    ): Observable<E2EEncryptedKey> {

        // Re-upload the public key, then try the download again
        return if (isRecoverableDownloadError(error)) {
            // The stored result's value is ignored and only its emission triggers the new download
            // with the same payload; if the store emits nothing, no download follows, and each
            // further emission restarts the download, dropping the earlier one.
            Observable.just(publicKeyPayload)
                .switchMap{ payload ->
                    services.publicKeyStorageService.storePublicKey(payload)
                }
                .switchMap {
                    createDownloadObservable(deviceGroup, services, publicKeyPayload)
                }
        } else {
            Observable.error(error)
        }
    }

    private fun certificateObservable(
        groupIdentifier: String,
        fingerprint: String,
        configDownloadService: DeviceConfigDownloadService
    ): Observable<ByteArray> {
        return configDownloadService.requestEncryptedConfigTopData(groupIdentifier, fingerprint)
    }

    private fun passphraseObservable(
        groupIdentifier: String,
        fingerprint: String,
        configDownloadService: DeviceConfigDownloadService
    ): Observable<ByteArray> {
        return configDownloadService.requestEncryptedConfigBottomData(groupIdentifier, fingerprint)
    }

    /**
     * Only a DeviceConfigDownloadException flagged as unprocessable entity counts as recoverable;
     * any other error is returned unchanged by retryIfPossible.
     */
    private fun isRecoverableDownloadError(error: Throwable) =
        ((error is DeviceConfigDownloadException) && error.isUnprocessableEntity)
}
