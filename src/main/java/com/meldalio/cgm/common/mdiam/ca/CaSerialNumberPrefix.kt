package com.meldalio.cgm.common.mdiam.ca

import kotlin.jvm.JvmInline

/**
 * Prefix of PKI serial number of a CA certificate.
 *
 * See [CaSerialNumber].
 */
@JvmInline
value class CaSerialNumberPrefix(val serialNumberPrefix: String)
