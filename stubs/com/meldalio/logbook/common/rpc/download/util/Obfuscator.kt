package com.meldalio.logbook.common.rpc.download.util

/**
 * Stand-in for the string obfuscator that [ObfuscatorFactory] makes and
 * [revealString] calls (it exists in no file). It hides the app's own upload-signature constant
 * ([ObfuscatedKeyHolder]), which is not decoded here: [reveal] refuses. PublicKeyPayloadBuilder
 * wraps the failure in RPCDownloadException, so the RPC key download ends in UNRECOVERABLE_ERROR.
 */
class Obfuscator(private val seed: String) {

    fun reveal(encoded: ByteArray): String =
        throw UnsupportedOperationException("The RPC upload-signature constant is not available in this build")
}
