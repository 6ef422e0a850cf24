/*
 * Encodes raw certificate bytes as standard Base64 text without line breaks.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import java.util.Base64

val ByteArray.certificateDerBase64Encoded: String
    get() = Base64.getEncoder().encodeToString(this)
