package com.meldalio.cgm.common.mdiam.ca

import kotlin.jvm.JvmInline

/**
 * PKI serial number of a CA certificate.
 */
@JvmInline
value class CaSerialNumber(val serialNumber: String)
