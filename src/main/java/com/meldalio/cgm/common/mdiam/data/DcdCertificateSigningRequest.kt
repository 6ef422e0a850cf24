/*
 * Wraps the Base64 text of a DER-encoded signing request.
 */
package com.meldalio.cgm.common.mdiam.data

@JvmInline
value class DcdCertificateSigningRequest(val csrDerBase64Encoded: String)
