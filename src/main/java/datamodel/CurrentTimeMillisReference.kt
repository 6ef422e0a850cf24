/*
 * Singleton reference to System.currentTimeMillis, so callers can take the clock as a
 * Function0<Long>.
 */
package datamodel

import kotlin.jvm.internal.FunctionReferenceImpl

object CurrentTimeMillisReference : FunctionReferenceImpl(
    0,
    System::class.java,
    "currentTimeMillis",
    "currentTimeMillis()J",
    0
), Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
