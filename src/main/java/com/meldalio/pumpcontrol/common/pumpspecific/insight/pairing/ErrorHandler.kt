/*
 * Lets callers register and unregister callbacks that receive errors of type TError through a
 * single-method fun interface.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

interface ErrorHandler<TError : Throwable> {
    fun addOnErrorCallback(callback: OnErrorCallback<TError>)
    fun removeOnErrorCallback(callback: OnErrorCallback<TError>)

    fun interface OnErrorCallback<TError : Throwable> {
        fun onError(error: TError)
    }
}
