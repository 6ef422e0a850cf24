/*
 * Builds a PEM text block from a public key. The key's encoding is cut past a fixed-length header
 * when its Base64 form starts with a known prefix. The rest is Base64-encoded, split into
 * 64-character lines and wrapped in BEGIN and END lines named after the key algorithm.
 */
package com.meldalio.android.crypto

import com.meldalio.core.android.util.Base64Wrapper
import java.security.PublicKey

class PEMFormatter(private val base64: Base64Wrapper) {

    companion object {
        private const val PEM_LINE_LENGTH = 64
        private const val PKCS1_OBJECT_IDENTIFIER_LENGTH = 24
    }

    fun format(publicKey: PublicKey): String {
        val algorithm = publicKey.algorithm ?: ""
        // For an "RSA" key this gives "RSA PUBLIC KEY". An empty algorithm leaves just "PUBLIC
        // KEY" after trim.
        val type = "$algorithm PUBLIC KEY".trim()
        val beginLine = "-----BEGIN $type-----"
        val lastLine = "-----END $type-----"
        // chunked leaves the last line shorter: a 360-character body becomes five 64-character
        // lines and a final line of 40.
        val thirdLines =
            removePKCS1ObjectIdentifierIfPresent(publicKey).let {
                base64.encode(it)
                    .chunked(PEM_LINE_LENGTH)
            }
        val publicKeyString = listOf(beginLine, *thirdLines.toTypedArray(), lastLine).joinToString("\n")
        return publicKeyString
    }

    // Strips the leading object identifier header from an X.509 encoded key
    fun removePKCS1ObjectIdentifierIfPresent(publicKey: PublicKey): ByteArray {
        val publicKeyEncodedBase64 = base64.encode(publicKey.encoded)
        return when {
            // Only this exact prefix triggers the cut, and any other encoding is returned whole.
            publicKeyEncodedBase64.startsWith("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8A") ->
                publicKey.encoded.copyOfRange(PKCS1_OBJECT_IDENTIFIER_LENGTH, publicKey.encoded.size)
            else ->
                publicKey.encoded
        }
    }
}
