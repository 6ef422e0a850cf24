/*
 * Derives expiry and availability from validUtilOrNull; a null value gives Instant.MIN and
 * unavailable.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import java.time.Instant

val DcdHdWildcardCertificateStore.validUntil: Instant
    get() = validUtilOrNull ?: Instant.MIN

val DcdHdWildcardCertificateStore.isCertificateAvailable: Boolean
    get() = validUtilOrNull != null
