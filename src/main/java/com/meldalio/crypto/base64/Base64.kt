package com.meldalio.crypto.base64

import java.util.Base64

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks) of the bytes.
 */
fun UByteArray.base64(): String = Base64.getEncoder().encodeToString(asByteArray())
