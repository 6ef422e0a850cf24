package com.meldalio.logbook.common.rpc.download.util

internal object ObfuscatorFactory {

    /**
     * Lets Java callers use make() directly, without going through INSTANCE.
     */
    @JvmStatic
    fun make(): Obfuscator = Obfuscator("pBaJKqdXeJidEvztKn0cCXvmU3qGjID")
}
