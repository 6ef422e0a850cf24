/*
 * Exception for certificate failures; createCopy returns a new one with the same message and this
 * instance as its cause.
 */
package com.meldalio.cgm.common.mdiam

class MdiamCertificateException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {

    fun createCopy(): MdiamCertificateException =
        MdiamCertificateException(message!!, this)
}
