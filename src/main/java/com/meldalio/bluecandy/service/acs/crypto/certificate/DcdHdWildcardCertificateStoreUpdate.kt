/*
 * Exposes a P256KeyPair alongside an operation that replaces store entries with a list of NewEntry
 * values.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import java.security.KeyStoreException

interface DcdHdWildcardCertificateStoreUpdate {
    val keyPair: P256KeyPair
    @Throws(KeyStoreException::class)
    fun replaceEntriesInStore(certificates: List<DcdHdWildcardCertificateStore.NewEntry>)
}
