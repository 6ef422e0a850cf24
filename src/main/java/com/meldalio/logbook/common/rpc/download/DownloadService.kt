/*
 * Downloads an end-to-end encrypted key in two parts, a padded certificate and a padded
 * passphrase. Each part is requested from the config download service with the group's certificate
 * or passphrase request identifier and the fingerprint of a public key payload built for that
 * group. download builds the payload once and makes both requests in order. If either request
 * fails with an unprocessable-entity DeviceConfigDownloadException, the payload's public key is
 * stored and both parts are requested once more. Any other failure, or a failure while storing or
 * during the second attempt, is thrown to the caller.
 */
package com.meldalio.logbook.common.rpc.download

import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadException
import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadService
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.key.KeyServices
import com.meldalio.logbook.common.rpc.api.key.PublicKeyPayload
import com.meldalio.logbook.common.rpc.download.payload.PublicKeyPayloadBuilder
import com.meldalio.logbook.common.rpc.download.util.RPCDownloadException
import com.meldalio.logbook.common.rpc.download.util.certificateRequestGroupIdentifier
import com.meldalio.logbook.common.rpc.download.util.passphraseRequestGroupIdentifier
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.E2EEncryptedKey

public class DownloadService internal constructor(
    private val publicKeyPayloadBuilder: PublicKeyPayloadBuilder,
) {

    /**
     * A null top-data response throws NullPointerException here, which download does not count as
     * recoverable, so that exception reaches the caller.
     */
    private suspend fun certificate(
        groupId: String,
        fingerprint: String,
        configDownloadService: DeviceConfigDownloadService
    ): ByteArray = configDownloadService.requestEncryptedConfigTopData(
        groupId,
        fingerprint
    )!!

    private suspend fun passphrase(
        groupId: String,
        fingerprint: String,
        configDownloadService: DeviceConfigDownloadService
    ): ByteArray = configDownloadService.requestEncryptedConfigBottomData(
        groupId,
        fingerprint
    )

    private suspend fun downloadInternal(
        group: DeviceGroup,
        services: KeyServices,
        payload: PublicKeyPayload,
    ): E2EEncryptedKey {
        val fingerPrint = payload.fingerprint
        val configDownloadService = services.configDownloadService
        val certificateGroupId = group.certificateRequestGroupIdentifier()
        val passphraseGroupId = group.passphraseRequestGroupIdentifier()
        // The certificate is requested before the passphrase, and if the certificate request
        // throws, the passphrase is never requested.
        return E2EEncryptedKey(
            paddedCertificateData = certificate(
                certificateGroupId,
                fingerPrint,
                configDownloadService
            ),
            paddedPassphraseData = passphrase(
                passphraseGroupId,
                fingerPrint,
                configDownloadService
            )
        )
    }

    private fun isRecoverableDownloadError(error: Throwable) =
        error is DeviceConfigDownloadException && error.isUnprocessableEntity

    private suspend fun retryIfPossible(
        e: Throwable,
        payload: PublicKeyPayload,
        group: DeviceGroup,
        services: KeyServices
    ): E2EEncryptedKey {
        if (!isRecoverableDownloadError(e)) {
            throw e
        }

        // getOrThrow rethrows a failed store, so the second download runs only after a successful
        // store, and its errors propagate without another retry.
        return services.publicKeyStorageService
            .storePublicKey(payload)
            .getOrThrow()
            .run { downloadInternal(group, services, payload) }
    }

    @Throws(RPCDownloadException::class)
    public suspend fun download(group: DeviceGroup, services: KeyServices): E2EEncryptedKey {
        // The same payload, and so the same fingerprint, serves both the first attempt and the
        // retry.
        val payload = publicKeyPayloadBuilder.createPayload(group)
        return try {
            downloadInternal(group, services, payload)
        } catch (e: Throwable) {
            retryIfPossible(e, payload, group, services)
        }
    }
}
