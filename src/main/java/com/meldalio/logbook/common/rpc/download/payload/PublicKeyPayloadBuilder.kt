/*
 * Builds the payload that publishes a device group's public key. It makes sure a key pair exists
 * under the group's alias, then reads its public key. The key is returned as PEM text with a
 * fingerprint and a Base64 signature over the PEM bytes. The signature comes from
 * E2EEUploadSignatureBuilder keyed by the group's user data. Any exception in these steps is
 * rethrown as RPCDownloadException.
 */
package com.meldalio.logbook.common.rpc.download.payload

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.android.Base64Wrapper
import com.meldalio.logbook.common.crypto.android.PEMFormatter
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.key.PublicKeyPayload
import com.meldalio.logbook.common.rpc.api.utils.md5String
import com.meldalio.logbook.common.rpc.download.util.RPCDownloadException
import java.security.PublicKey

internal class PublicKeyPayloadBuilder(
    private val asymmetricKeyProvider: AsymmetricKeyProvider,
    private val e2EEUploadSignatureBuilder: E2EEUploadSignatureBuilder,
    private val pemFormatter: PEMFormatter,
    private val base64: Base64Wrapper,
) {

    /**
     * Creates the pair only when the alias has none, so later calls reuse the same key and its
     * fingerprint.
     */
    private fun createKeyPairIfNecessary(deviceGroup: DeviceGroup) {
        val alias = deviceGroup.config.keyPairGenConfig.alias
        if (!asymmetricKeyProvider.keyPairExists(alias)) {
            asymmetricKeyProvider.createKeyPair(deviceGroup.config.keyPairGenConfig)
        }
    }

    private fun createSignature(
        deviceGroup: DeviceGroup,
        publicKeyByteArray: ByteArray,
    ): ByteArray =
        e2EEUploadSignatureBuilder.createSignature(
            payload = publicKeyByteArray,
            config = deviceGroup.config.userData,
        )

    private fun getPublicKey(deviceGroup: DeviceGroup): PublicKey =
        asymmetricKeyProvider.getKeyPair(deviceGroup.config.keyPairGenConfig.alias).public

    /**
     * Thrown when we could not create a keypair or signature.
     */
    @Throws(RPCDownloadException::class)
    fun createPayload(deviceGroup: DeviceGroup): PublicKeyPayload =
        try {
            // Runs before getPublicKey so the pair it looks up by alias has been created.
            createKeyPairIfNecessary(deviceGroup)
            getPublicKey(deviceGroup).let { publicKey ->
                pemFormatter.removePKCS1ObjectIdentifierIfPresent(publicKey)
                    .md5String(":")
                    .let { keyId ->
                        val pem = pemFormatter.format(publicKey)
                        // The signature covers exactly these UTF-8 bytes of the PEM text sent in
                        // pemPublicKey.
                        val pemBytes = pem.toByteArray()
                        val signature = createSignature(deviceGroup, pemBytes)
                        val signatureBase64 = base64.encode(signature)
                        PublicKeyPayload(
                            pemPublicKey = pem,
                            signature = signatureBase64,
                            fingerprint = keyId,
                        )
                    }
            }
        } catch (e: Exception) {
            // The original exception is kept as the cause.
            throw RPCDownloadException(e)
        }
}
