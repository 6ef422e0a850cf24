/*
 * Supplies a private key or null; @Throws lists the checked exceptions for Java callers.
 */
package com.meldalio.rpc.key

import java.io.FileNotFoundException
import java.security.KeyStoreException
import java.security.PrivateKey

interface KeyProvider {
    @Throws(FileNotFoundException::class, KeyStoreException::class)
    fun providePrivateKey(): PrivateKey?
}
