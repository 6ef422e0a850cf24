/*
 * Holds a certificate signing request as Base64-encoded DER text, inlined as a String.
 */
package com.meldalio.cgm.common.mdiam.dcd

import kotlin.jvm.JvmInline

@JvmInline
value class DcdCertificateSigningRequest(val csrDerBase64Encoded: String)
