/*
 * Signals that no key pair exists under an alias; the message includes that alias.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

internal class KeyPairNotFoundException(keyAlias: String) : IllegalStateException(
    "Key pair with alias '$keyAlias' not found in key store",
)
