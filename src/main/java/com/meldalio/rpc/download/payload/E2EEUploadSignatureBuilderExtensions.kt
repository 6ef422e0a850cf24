/*
 * Fills in both signature inputs from configuration: the constant comes from revealText on
 * SignatureConstants.signatureConstant, and the key from toAESKey on the UserData.
 */
package com.meldalio.rpc.download.payload

import com.meldalio.rpc.api.key.UserData
import com.meldalio.rpc.download.util.SignatureConstants
import com.meldalio.rpc.download.util.revealText
import com.meldalio.rpc.download.util.toAESKey

fun E2EEUploadSignatureBuilder.createSignature(payload: ByteArray, config: UserData): ByteArray {
    return createSignature(payload, SignatureConstants.signatureConstant.revealText(), config.toAESKey())
}
