package com.meldalio.bluecandy.service.acs.crypto.certificate

/**
 * Serial number provided by CA.
 *
 * @param value caSerialNumber
 */
@JvmInline
public value class CaSerialNumber(public val value: String)
