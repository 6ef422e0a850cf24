/*
 * Single-method interface for handing an error of type TError onward.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

interface ErrorReporter<TError : Throwable> {
    fun reportError(error: TError)
}
