package com.meldalio.bluecandy.service.acs.crypto.certificate

/**
 * Certificate Nonce is a 16-bit value.
 */
@JvmInline
public value class CertificateNonce(public val value: UShort)
