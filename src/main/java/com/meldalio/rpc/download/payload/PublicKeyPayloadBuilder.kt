/*
 * Assembles the public-key message for a device group by making sure a key pair exists under the
 * group's alias and then reading its public key. From that one key it derives three outputs. The
 * fingerprint is taken from the key after removePKCS1ObjectIdentifierIfPresent, while the
 * signature covers the PEM text, so the two come from different representations. The signature
 * comes from E2EEUploadSignatureBuilder, keyed from the group's user data, and is then
 * Base64-encoded.
 */
package com.meldalio.rpc.download.payload

import com.meldalio.android.crypto.PEMFormatter
import com.meldalio.core.android.util.Base64Wrapper
import com.meldalio.core.crypto.AsymmetricKeyProvider
import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.key.PublicKeyPayload
import com.meldalio.rpc.api.utils.md5String
import com.meldalio.rpc.download.util.RPCDownloadException
import java.security.PublicKey

/**
 * Builds a [PublicKeyPayload] which encapsulates all public key related data required
 * for a key exchange message.
 *
 * Creates a new encryption key pair if there is none yet registered under the alias defined in the
 * key pair generation config of the [DeviceGroup].
 */
class PublicKeyPayloadBuilder(
    private val asymmetricKeyProvider: AsymmetricKeyProvider,
    private val e2EEUploadSignatureBuilder: E2EEUploadSignatureBuilder,
    private val pemFormatter: PEMFormatter,
    private val base64: Base64Wrapper
) {

    @Throws(RPCDownloadException::class)
    fun createPayload(deviceGroup: DeviceGroup): PublicKeyPayload {
        // Any failure, including key pair creation, is rethrown as RPCDownloadException, so
        // callers deal with one exception type.
        return try {
            createKeyPairIfNecessary(deviceGroup)
            val publicKey = getPublicKey(deviceGroup)
            val publicKeyFingerPrint: String = pemFormatter
                .removePKCS1ObjectIdentifierIfPresent(publicKey)
                .md5String(":")

            val publicKeyPEMString: String =
                pemFormatter.format(publicKey)
            // The signed bytes are those of the PEM string, the same text placed in pemPublicKey.
            val publicKeyByteArray = publicKeyPEMString.toByteArray()
            val signature = createSignature(deviceGroup, publicKeyByteArray)
            val encodedSignature = base64.encode(signature)

            PublicKeyPayload(
                pemPublicKey = publicKeyPEMString,
                signature = encodedSignature,
                fingerprint = publicKeyFingerPrint
            )

        } catch (e: Exception) {
            throw RPCDownloadException(e)
        }
    }

    private fun createKeyPairIfNecessary(deviceGroup: DeviceGroup) {
        // An existing pair under the alias is reused rather than replaced.
        if (!asymmetricKeyProvider.keyPairExists(deviceGroup.config.keyPairGenConfig.alias)) {
            asymmetricKeyProvider.createKeyPair(deviceGroup.config.keyPairGenConfig)
        }
    }

    private fun getPublicKey(deviceGroup: DeviceGroup): PublicKey {
        return asymmetricKeyProvider.getKeyPair(deviceGroup.config.keyPairGenConfig.alias).public
    }

    private fun createSignature(deviceGroup: DeviceGroup, publicKeyByteArray: ByteArray): ByteArray {
        return e2EEUploadSignatureBuilder.createSignature(publicKeyByteArray, deviceGroup.config.userData)
    }
}
