/*
 * Describes keys as a serializable sealed hierarchy. Every variant has a keyId, and the variants
 * that build on another key also hold a referencedKeyId. The key-exchange variants give public key
 * formats, a curve and a derivation function. AES variants add a message type and MAC size, and
 * those under WithNonce also describe a nonce layout that validateNonceSizes checks per mode.
 * Nothing here calls validateNonceSizes during construction, so callers must run it themselves.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.OobMethod
import kotlinx.serialization.Serializable

@Serializable
sealed interface KeyDescriptor {

    val keyId: KeyId

    @Serializable
    data class ECDHKeyExchange(
        override val keyId: KeyId,
        val serverPublicKeyFormat: PublicKeyFormat,
        val clientPublicKeyFormat: PublicKeyFormat,
        val ellipticCurve: EllipticCurve,
        val keyDerivationFunction: KeyDerivationFunction,
    ) : KeyDescriptor

    @Serializable
    data class KDFKeyExchange(
        override val keyId: KeyId,
        val referencedKeyId: KeyId,
        val keyDerivationFunction: KeyDerivationFunction,
    ) : KeyDescriptor

    /**
     * Has the same fields as ECDHKeyExchange plus oobMethod.
     */
    @Serializable
    data class OOBKeyExchange(
        override val keyId: KeyId,
        val oobMethod: OobMethod,
        val serverPublicKeyFormat: PublicKeyFormat,
        val clientPublicKeyFormat: PublicKeyFormat,
        val ellipticCurve: EllipticCurve,
        val keyDerivationFunction: KeyDerivationFunction,
    ) : KeyDescriptor

    @Serializable
    sealed interface AES : KeyDescriptor {
        override val keyId: KeyId
        val referencedKeyId: KeyId
        val messageType: MessageType
        /**
         * Being a UByte, the MAC size is limited to 0..255.
         */
        val macSize: UByte

        @Serializable
        data class AES128CCM(
            override val keyId: KeyId,
            override val referencedKeyId: KeyId,
            override val messageType: MessageType,
            override val macSize: UByte,
            override val nonceType: NonceType,
            override val nonceVariableSize: UByte,
            override val nonceFixedValue: NonceFixedValue,
        ) : WithNonce

        /**
         * AES128CMAC is the only AES variant without nonce fields, so validateNonceSizes never
         * applies to it.
         */
        @Serializable
        data class AES128CMAC(
            override val keyId: KeyId,
            override val referencedKeyId: KeyId,
            override val messageType: MessageType,
            override val macSize: UByte,
        ) : AES

        @Serializable
        data class AES128EAX(
            override val keyId: KeyId,
            override val referencedKeyId: KeyId,
            override val messageType: MessageType,
            override val macSize: UByte,
            override val nonceType: NonceType,
            override val nonceVariableSize: UByte,
            override val nonceFixedValue: NonceFixedValue,
        ) : WithNonce

        @Serializable
        data class AES128GCM(
            override val keyId: KeyId,
            override val referencedKeyId: KeyId,
            override val messageType: MessageType,
            override val macSize: UByte,
            override val nonceType: NonceType,
            override val nonceVariableSize: UByte,
            override val nonceFixedValue: NonceFixedValue,
        ) : WithNonce

        @Serializable
        data class AES128GMAC(
            override val keyId: KeyId,
            override val referencedKeyId: KeyId,
            override val messageType: MessageType,
            override val macSize: UByte,
            override val nonceType: NonceType,
            override val nonceVariableSize: UByte,
            override val nonceFixedValue: NonceFixedValue,
        ) : WithNonce

        /**
         * Groups the four modes that carry a nonce, and the when in validateNonceSizes has one
         * branch for each of them.
         */
        sealed interface WithNonce : AES {
            val nonceType: NonceType
            val nonceVariableSize: UByte
            val nonceFixedValue: NonceFixedValue

            // Checks the variable and fixed nonce sizes against what each AES mode requires.
            @Throws(KeyParsingException::class)
            fun validateNonceSizes() {
                // This adds the variable byte count to the fixed bytes, so a variable size of 5
                // with 8 fixed bytes gives 13.
                val totalPayloadNonceSize = nonceVariableSize.toInt() + nonceFixedValue.nonceBigEndian.size
                // This when is used as a statement, so it needs no else branch.
                when (this) {
                    is AES128CCM -> {
                        // The message lambda throws KeyParsingException itself, so a failed check
                        // surfaces as that exception rather than IllegalArgumentException. CCM
                        // needs at least one variable byte and exactly 13 bytes in total, so 5 + 8
                        // passes but 5 + 7 fails.
                        require(nonceVariableSize >= 1u && totalPayloadNonceSize == 13) { throw KeyParsingException("Invalid nonce sizes for $this") }
                    }
                    is AES128EAX -> {
                        // EAX only needs at least one variable byte, and its fixed part may be
                        // empty, with no limit on the total.
                        require(nonceVariableSize >= 1u) { throw KeyParsingException("Invalid nonce sizes for $this") }
                    }
                    is AES128GCM -> {
                        // GCM also needs at least one fixed nonce byte, with no limit on the
                        // total.
                        require(nonceVariableSize >= 1u && nonceFixedValue.nonceBigEndian.isNotEmpty()) { throw KeyParsingException("Invalid nonce sizes for $this") }
                    }
                    is AES128GMAC -> {
                        // GMAC follows the same nonce rule as GCM.
                        require(nonceVariableSize >= 1u && nonceFixedValue.nonceBigEndian.isNotEmpty()) { throw KeyParsingException("Invalid nonce sizes for $this") }
                    }
                }
            }
        }
    }
}
