package com.meldalio.rpc.download.util

object ObfuscatorFactory {

    /**
     * Every instance made here shares this seed, so revealed values match across callers.
     */
    private const val seed = "pBaJKqdXeJidEvztKn0cCXvmU3qGjID"

    @JvmStatic
    fun make(): Obfuscator {
        return Obfuscator(seed)
    }
}
