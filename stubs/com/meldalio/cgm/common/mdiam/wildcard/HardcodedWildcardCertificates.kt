// Stand-in for the app's embedded HD wildcard certificates (each with its key pair, per HD type), which no file
// holds and which can't be had here. It ships none: DcdWildcardCertificateStore then has only the wildcard
// certificates that the MDIAM provider delivers and it stores, so before the first such delivery the offline
// fallback finds no certificate (getWildcardCertificate throws and DefaultMdiamCertificateStore reports
// MdiamCertificateException), as it would once embedded certificates had expired.
package com.meldalio.cgm.common.mdiam.wildcard

import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdHdWildcardCertificateStore
import com.meldalio.cgm.common.mdiam.hd.HdTypeId

object HardcodedWildcardCertificates {
    fun getWildcardCertificates(hdTypeId: HdTypeId): Set<DcdHdWildcardCertificateStore.Entry> = emptySet()
}
