/*
 * Wraps the receiver array itself, uncopied, as a UByteArrayKey.
 */
package com.meldalio.crypto.twofish

public fun UByteArray.toKey(): UByteArrayKey = UByteArrayKey(this)
