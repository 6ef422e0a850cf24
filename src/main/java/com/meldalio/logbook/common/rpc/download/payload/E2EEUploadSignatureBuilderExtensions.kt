package com.meldalio.logbook.common.rpc.download.payload

import com.meldalio.logbook.common.rpc.api.key.UserData
import com.meldalio.logbook.common.rpc.download.util.ObfuscatedKeyHolder
import com.meldalio.logbook.common.rpc.download.util.revealString
import com.meldalio.logbook.common.rpc.download.util.toAESKey

fun E2EEUploadSignatureBuilder.createSignature(
    payload: ByteArray,
    config: UserData,
): ByteArray =
    createSignature(
        payload = payload,
        constant = ObfuscatedKeyHolder.encodedBytes.revealString(),
        aesKey = config.toAESKey(),
    )
