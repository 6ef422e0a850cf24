/*
 * Wraps the Base64 text of a DER certificate, which is parsed on demand.
 */
package com.meldalio.cgm.common.mdiam.data

@JvmInline
value class DcdSignedCertificate(val certificateDerBase64Encoded: String)
