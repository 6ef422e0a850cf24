/*
 * Keeps wildcard DCD certificates by merging a persistent store with a fixed set given at
 * construction, and looks one up by how its CA serial number ends. Lookups see only unexpired
 * entries, and stored entries shadow fixed ones with the same serial number.
 * updateWildcardCertificates decides whether a refresh is due, fetches certificates for the
 * update's key pair through a caller-supplied function, and writes the merged set back. It then
 * blacklists dropped serial numbers, which narrows what later checks expect.
 */
package com.meldalio.cgm.common.mdiam.wildcard

import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificate
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdHdWildcardCertificateStore
import com.meldalio.bluecandy.service.acs.crypto.certificate.certificateDerBase64Encoded
import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificate
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificateWithCaSerialNumber
import com.meldalio.cgm.common.mdiam.serial.CaSerialNumberStore
import com.meldalio.cgm.common.mdiam.signing.DcdSignedCertificateWithKeyPair
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import com.meldalio.bluecandy.service.acs.crypto.certificate.CaSerialNumber as AcsCaSerialNumber

class DcdWildcardCertificateStore(
    private val caSerialNumberStore: CaSerialNumberStore,
    private val dcdHdWildcardCertificateStore: DcdHdWildcardCertificateStore,
    private val hardcodedWildcardCertificates: Set<DcdHdWildcardCertificateStore.Entry>,
) {
    companion object {
        // Stored certificates expiring within this period trigger an update.
        private val TWENTY_EIGHT_DAYS: Duration = Duration.ofDays(28)
    }

    /**
     * Both sources drop entries whose validUntil is not after now. A fixed entry is also dropped
     * when a stored entry has the same CA serial number, so the stored one wins.
     */
    private fun getAllCertificates(): Set<DcdHdWildcardCertificateStore.Entry> {
        val now = CurrentTime.getNowInstant()
        val fromStore = dcdHdWildcardCertificateStore.list()
            .filter { it.validUntil > now }

        val fromStoreSerialNumbers = fromStore
            .map { it.caSerialNumber }
            .toSet()

        val fromHardcoded = hardcodedWildcardCertificates
            .filter { it.validUntil > now }
            .filterNot { fromStoreSerialNumbers.contains(it.caSerialNumber) }
            .toSet()

        return fromHardcoded + fromStore
    }

    /**
     * Expected serial numbers are the fixed ones minus the blacklisted ones, plus the signed
     * certificate's serial when it is non-null. Example: fixed {A,B}, blacklist {B}, signed C and
     * stored {A} give expected {A,C}; C is absent, so the result is true.
     */
    private fun hasMissingSerialNumbers(
        caSerialNumbersFromStoredCertificates: Set<CaSerialNumber>,
        caSerialNumberFromSignedCertificate: CaSerialNumber?,
    ): Boolean {
        val blacklistedCaSerialNumbers = caSerialNumberStore.blacklistedCaSerialNumbers

        val caSerialNumbersFromStore = caSerialNumberStore.hardcodedCaSerialNumbers - blacklistedCaSerialNumbers

        val expectedCaSerialNumbers =
            caSerialNumbersFromStore + setOfNotNull(caSerialNumberFromSignedCertificate)

        return (expectedCaSerialNumbers - caSerialNumbersFromStoredCertificates).isNotEmpty()
    }

    /**
     * Matches the end of the serial number, ignoring case. single throws when no entry or more
     * than one entry matches.
     */
    fun getWildcardCertificate(caSerialNumberPrefix: String): DcdSignedCertificateWithKeyPair {
        return getAllCertificates()
            .single { it.caSerialNumber.value.endsWith(caSerialNumberPrefix, ignoreCase = true) }
            .let {
                DcdSignedCertificateWithKeyPair(
                    DcdSignedCertificate(it.certificate.x509Der.certificateDerBase64Encoded),
                    it.keyPair,
                )
            }
    }

    /**
     * Returns false both when nothing matches and when several entries match.
     */
    fun hasWildcardCertificate(caSerialNumberPrefix: String): Boolean {
        val fittingWildcardCertificate =
            getAllCertificates().singleOrNull { it.caSerialNumber.value.endsWith(caSerialNumberPrefix, ignoreCase = true) }
        return fittingWildcardCertificate != null
    }

    suspend fun updateWildcardCertificates(
        caSerialNumberFromSignedCertificate: CaSerialNumber?,
        getCertificates: suspend (P256KeyPair) -> Set<DcdSignedCertificateWithCaSerialNumber>,
    ) {
        val certificatesFromStore = dcdHdWildcardCertificateStore.list()

        val caSerialNumbersFromStoredCertificates = certificatesFromStore
            .map { CaSerialNumber(it.caSerialNumber.value) }
            .toSet()

        val hasMissingCaSerialNumbersInCurrentCerts = hasMissingSerialNumbers(
            caSerialNumbersFromStoredCertificates,
            caSerialNumberFromSignedCertificate,
        )

        // This threshold lies 28 days ahead. A stored entry valid until earlier counts as outdated
        // and is not carried over below.
        val now = CurrentTime.getNowInstant().plus(TWENTY_EIGHT_DAYS)

        val hasOutdatedCerts = certificatesFromStore.any { it.validUntil < now }

        // Returns without starting a store update when no expected serial number is missing and no
        // stored entry expires before the threshold.
        if (!hasMissingCaSerialNumbersInCurrentCerts && !hasOutdatedCerts) {
            return
        }

        // The update is started before fetching because its key pair is what gets passed to
        // getCertificates.
        val update = dcdHdWildcardCertificateStore.startUpdate()
        val keyPair = update.keyPair

        val signedCertificates = getCertificates(keyPair)

        val updatedCertificates = signedCertificates
            .map {
                DcdHdWildcardCertificateStore.NewEntry(
                    DcdCertificate.fromX509DerBase64(it.dcdSignedCertificate.certificateDerBase64Encoded),
                    AcsCaSerialNumber(it.caSerialNumber.serialNumber),
                )
            }

        val newCertificatesCaSerialNumbers = signedCertificates
            .map { it.caSerialNumber }
            .toSet()

        // An old entry is kept only if it is still valid at the threshold and no fetched
        // certificate has the same serial number.
        val certificatesFromStoreThatAreStillNeeded =
            certificatesFromStore
                .filter {
                    it.validUntil >= now &&
                        CaSerialNumber(it.caSerialNumber.value) !in newCertificatesCaSerialNumbers
                }
                .map {
                    DcdHdWildcardCertificateStore.NewEntry(it.certificate, it.caSerialNumber)
                }

        val certificatesToStore = updatedCertificates + certificatesFromStoreThatAreStillNeeded
        update.replaceEntriesInStore(certificatesToStore)

        // Every serial number stored before the update but absent from the fetched set is
        // blacklisted, including those of entries kept above.
        val caSerialNumbersToBlacklist = caSerialNumbersFromStoredCertificates - newCertificatesCaSerialNumbers

        if (caSerialNumbersToBlacklist.isNotEmpty()) {
            caSerialNumberStore.addBlacklistedCaSerialNumbers(caSerialNumbersToBlacklist)
        }
    }
}
