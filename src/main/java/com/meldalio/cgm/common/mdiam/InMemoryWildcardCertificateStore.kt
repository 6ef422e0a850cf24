/*
 * Keeps one key pair and a set of certificates, each keyed by its serial-number hex, as a single
 * volatile snapshot. store replaces the whole snapshot. Lookups return the first certificate whose
 * serial starts with a given prefix, paired with the stored key pair, and throw if store has not
 * yet been called.
 */
package com.meldalio.cgm.common.mdiam

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.cgm.common.mdiam.data.CaSerialNumber
import com.meldalio.cgm.common.mdiam.data.CaSerialNumberPrefix
import com.meldalio.cgm.common.mdiam.data.DcdSignedCertificate

class InMemoryWildcardCertificateStore {
    @Volatile
    private var _store: StoreData? = null
    private val store: StoreData
        get() = _store
            ?: throw IllegalArgumentException("No wildcard certificates stored yet.")

    fun requestKeyPairAndWildcardCertificate(
        caSerialNumberPrefix: CaSerialNumberPrefix,
    ): DcdSignedCertificateWithKeyPair? {
        // Reads the snapshot once so that the certificate and the key pair come from the same
        // store call.
        val store = store
        // Returns null when nothing matches; when several serials match, the set's iteration order
        // decides which one is returned.
        val certificate = store.serialNumberToCertificatePairs.firstOrNull { (caSerialNumber, _) ->
            caSerialNumber.serialNumber.startsWith(caSerialNumberPrefix.serialNumberPrefix)
        }?.second
        return certificate?.let { DcdSignedCertificateWithKeyPair(it, store.keyPair) }
    }

    fun store(keyPair: P256KeyPair, certificates: Set<DcdSignedCertificate>) {
        _store = _store?.copy(
            keyPair = keyPair,
            serialNumberToCertificatePairs = certificates.map {
                it.caSerialNumber to it
            }.toSet()
        )
            ?: StoreData(
                keyPair = keyPair,
                serialNumberToCertificatePairs = certificates.map {
                    it.caSerialNumber to it
                }.toSet(),
            )
    }

    data class StoreData(
        val keyPair: P256KeyPair,
        val serialNumberToCertificatePairs: Set<Pair<CaSerialNumber, DcdSignedCertificate>>,
    )
}
