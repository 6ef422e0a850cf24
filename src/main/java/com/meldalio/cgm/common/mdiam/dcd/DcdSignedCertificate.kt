/*
 * Holds a signed certificate as Base64-encoded DER text, inlined as a String.
 */
package com.meldalio.cgm.common.mdiam.dcd

import kotlin.jvm.JvmInline

@JvmInline
value class DcdSignedCertificate(val certificateDerBase64Encoded: String)
