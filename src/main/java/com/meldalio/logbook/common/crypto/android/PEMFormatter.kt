/*
 * Turns a public key into PEM text: BEGIN and END lines naming the key's algorithm wrap the Base64
 * of its encoded bytes, split into 64-character lines and joined with newlines. Before encoding, a
 * fixed number of leading bytes is dropped when the key's Base64 contains a set pattern.
 */
package com.meldalio.logbook.common.crypto.android

import java.security.PublicKey

class PEMFormatter(
    private val base64: Base64Wrapper
) {

    fun format(publicKey: PublicKey): String {
        // A null algorithm becomes " PUBLIC KEY", which trim turns into "PUBLIC KEY"; "RSA" gives
        // "RSA PUBLIC KEY".
        val algorithmName = (publicKey.algorithm.orEmpty() + " PUBLIC KEY").trim()
        val headerLine = "-----BEGIN $algorithmName-----"
        val footerLine = "-----END $algorithmName-----"
        return buildList {
            add(headerLine)
            // Base64 text 300 characters long gives four lines of 64 and a last line of 44.
            addAll(
                base64.encode(removePKCS1ObjectIdentifierIfPresent(publicKey))
                    .chunked(PEM_LINE_LENGTH)
            )
            add(footerLine)
        }.joinToString("\n")
    }

    /**
     * Drops the leading object identifier bytes when the Base64 form of the encoded key contains the PKCS#1 prefix.
     */
    fun removePKCS1ObjectIdentifierIfPresent(publicKey: PublicKey): ByteArray {
        // The test is run on the Base64 text with contains, so a match anywhere in it triggers the
        // cut of the first PKCS1_OBJECT_IDENTIFIER_LENGTH bytes.
        return if (base64.encode(publicKey.encoded).contains(PKCS_1_LEADING)) {
            publicKey.encoded.copyOfRange(PKCS1_OBJECT_IDENTIFIER_LENGTH, publicKey.encoded.size)
        } else {
            publicKey.encoded
        }
    }

    companion object {
        private const val PEM_LINE_LENGTH = 64
        private const val PKCS_1_LEADING = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8A"
        private const val PKCS1_OBJECT_IDENTIFIER_LENGTH = 24
    }
}
