package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

internal fun aesEncrypt(
    key: AlsDataExchangeKey,
    iv: ByteArray,
    plaintext: ByteArray,
): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // The tag is 64 bits, so the output is the plaintext plus 8 bytes (16 bytes in, 24 out). Under
    // GCM, one key and iv must never encrypt two different plaintexts.
    val gcmParamSpec = GCMParameterSpec(64 /*[bit]*/, iv /*iv*/)
    cipher.init(Cipher.ENCRYPT_MODE, key, gcmParamSpec /*parameters*/)
    return cipher.doFinal(plaintext)
}

internal fun aesDecrypt(
    key: AlsDataExchangeKey,
    iv: ByteArray,
    ciphertextAndTag: ByteArray,
): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // The tag length must match aesEncrypt, and the input must end with the 8-byte tag.
    val gcmParamSpec = GCMParameterSpec(64 /*[bit]*/, iv /*iv*/)
    return try {
        cipher.init(Cipher.DECRYPT_MODE, key, gcmParamSpec /*parameters*/)
        cipher.doFinal(ciphertextAndTag)
    } catch (e: AEADBadTagException) {
        throw AcsCryptoException("Decryption failed due to authentication tag mismatch.", e)
    }
}

/**
 * Builds a clearly worded replay guard failure. It compares the rejected message against the most
 * recently accepted one for the same invocation value, so the report already states which root cause
 * the captured data supports.
 */
internal fun buildReplayGuardFailureMessage(
    failing: AlsProtectedMessageDescriptor,
    previouslyAccepted: AlsProtectedMessageDescriptor?,
): String = buildString {
    append("ALS replay guard rejected a protected ACS Data Out message. ")
    append("failing[$failing]. ")
    if (previouslyAccepted == null) {
        append("previouslyAccepted[none retained for invocation value ${failing.invocationValue}]. ")
        append("Without a retained counterpart the two hypotheses cannot be separated here; fall back to the AcsDataOut breadcrumbs.")
    } else if (previouslyAccepted.ciphertextHash == failing.ciphertextHash) {
        append("previouslyAccepted[$previouslyAccepted]. ")
        append("Ciphertext hashes are IDENTICAL, so one and the same message was delivered twice. ")
        append("This supports the client-side duplicate delivery hypothesis: the merged ACS Data Out Notify/Indicate stream mirrored a single response onto both handles.")
    } else {
        append("previouslyAccepted[$previouslyAccepted]. ")
        append("Ciphertext hashes DIFFER, so two distinct plaintexts were encrypted under the same key and nonce. ")
        append("This supports the firmware-side ALS nonce reuse hypothesis (ACGM-1477).")
    }
}
