package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Decrypts a message using AES in GCM mode.
 *
 * No padding is used, the authentication tag is 64 bits long and no additional authenticated data (AAD) is used.
 *
 * @param key The AES key
 * @param iv The initialization vector (nonce) for the decryption
 * @param ciphertextAndTag The ciphertext and tag to decrypt
 */
internal fun aesDecrypt(
    key: AlsDataExchangeKey,
    iv: UByteArray,
    ciphertextAndTag: UByteArray,
): UByteArray {
    // A new Cipher is created per call, so concurrent calls share no cipher state.
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // 64 is the tag length in bits (8 bytes), and both sides must use it or every tag check fails.
    // The last 8 bytes of ciphertextAndTag are the tag, so 20 input bytes yield 12 plaintext
    // bytes.
    val gcmSpec = GCMParameterSpec(64, iv.asByteArray())
    // Only a tag mismatch is wrapped. Other failures, such as an invalid key or IV, propagate
    // unchanged.
    try {
        cipher.init(Cipher.DECRYPT_MODE, key, gcmSpec)
        // doFinal checks the tag before returning any plaintext.
        return cipher.doFinal(ciphertextAndTag.asByteArray()).asUByteArray()
    } catch (e: AEADBadTagException) {
        // Rethrow with a descriptive message.
        throw AcsCryptoException("Decryption failed due to authentication tag mismatch.", e)
    }
}

/**
 * Encrypts a message using AES in GCM mode.
 *
 * No padding is used, the authentication tag is 64 bits long and no additional authenticated data (AAD) is used.
 *
 * @param key The AES key
 * @param iv The initialization vector (nonce) for the encryption
 * @param plaintext The plaintext to encrypt
 */
internal fun aesEncrypt(
    key: AlsDataExchangeKey,
    iv: UByteArray,
    plaintext: UByteArray,
): UByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(64, iv.asByteArray()))
    // The result is the ciphertext followed by the 8-byte tag, so 12 plaintext bytes give 20
    // output bytes.
    return cipher.doFinal(plaintext.asByteArray()).asUByteArray()
}

/**
 * Composes the failure message for a protected message rejected by the replay guard. Comparing the
 * ciphertext hashes tells whether one message was delivered twice, as opposed to two distinct
 * messages having been encrypted under one nonce.
 */
internal fun buildReplayGuardFailureMessage(
    failing: AlsProtectedMessageDescriptor,
    previouslyAccepted: AlsProtectedMessageDescriptor?,
): String {
    return buildString {
        append("ALS replay guard rejected a protected ACS Data Out message. ")
        append("failing[$failing]. ")
        // Without a retained descriptor, no hash comparison is possible.
        if (previouslyAccepted == null) {
            append(
                "previouslyAccepted[none retained for invocation value " +
                    "${failing.invocationValue.toString(radix = 10)}]. " +
                    "Without a retained counterpart the two hypotheses cannot be separated here; " +
                    "fall back to the AcsDataOut breadcrumbs.",
            )
        } else if (previouslyAccepted.ciphertextHash == failing.ciphertextHash) {
            append(
                "previouslyAccepted[$previouslyAccepted]. " +
                    "Ciphertext hashes are IDENTICAL, so one and the same message was delivered " +
                    "twice. This supports the client-side duplicate delivery hypothesis: the " +
                    "merged ACS Data Out Notify/Indicate stream mirrored a single response " +
                    "onto both handles.",
            )
        } else {
            append(
                "previouslyAccepted[$previouslyAccepted]. " +
                    "Ciphertext hashes DIFFER, so two distinct plaintexts were encrypted under " +
                    "the same key and nonce. This supports the firmware-side ALS nonce reuse " +
                    "hypothesis (ACGM-1477).",
            )
        }
    }
}
