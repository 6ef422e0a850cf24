/*
 * Thrown on a company identifier mismatch; createCopy builds a new instance with the same message
 * and this as cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

open class CompanyIncompatibleException(
    message: String,
    cause: Throwable? = null,
) : DeviceIncompatibleException(message, cause) {
    override fun createCopy(): CompanyIncompatibleException = CompanyIncompatibleException(message!!, this)
}
