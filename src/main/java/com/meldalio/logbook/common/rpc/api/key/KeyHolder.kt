/*
 * Reports whether a key is held and can remove it; KeyUtil skips the key request while
 * isKeyProvided is true.
 */
package com.meldalio.logbook.common.rpc.api.key

import java.security.KeyStoreException

interface KeyHolder {
    fun isKeyProvided(): Boolean

    @Throws(KeyStoreException::class)
    fun removeKey()
}
