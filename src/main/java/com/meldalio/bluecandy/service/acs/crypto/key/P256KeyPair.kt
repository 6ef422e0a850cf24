package com.meldalio.bluecandy.service.acs.crypto.key

/**
 * A P-256 key pair as handed out by a P256KeyStore.
 */
class P256KeyPair(
    privateKey: P256PrivateKey,
    publicKey: P256PublicKey,
) {
    val `private`: P256PrivateKey = privateKey
    val `public`: P256PublicKey = publicKey
}

/**
 * Does nothing on null. Keys that can't be destroyed (such as Keystore keys) throw
 * DestroyFailedException, which the handshakes collect.
 */
fun P256KeyPair?.destroyPrivate() {
    this?.private?.key?.destroy()
}
