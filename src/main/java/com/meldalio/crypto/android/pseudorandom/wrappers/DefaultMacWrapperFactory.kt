/*
 * Hands out a new DefaultMacWrapper per call, so callers never share Mac state.
 */
package com.meldalio.crypto.android.pseudorandom.wrappers

class DefaultMacWrapperFactory: MacWrapperFactory {

    override fun getMacWrapper(algorithm: String, secret: UByteArray): MacWrapper {
        return DefaultMacWrapper(algorithm, secret)
    }
}
