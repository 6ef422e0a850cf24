package com.meldalio.rpc.download.util

/**
 * Reveals the secret: Retrieves the plain text
 */
fun ByteArray.revealText(): String = ObfuscatorFactory
    .make()
    .reveal(this)
