/*
 * Reports whether a key is present and removes it, possibly throwing KeyStoreException.
 */
package com.meldalio.rpc.api.key

import java.security.KeyStoreException

interface KeyHolder {

    val isKeyProvided: Boolean

    @Throws(KeyStoreException::class)
    fun removeKey()
}
