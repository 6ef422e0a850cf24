package com.meldalio.bluecandy.api

import kotlinx.coroutines.CopyableThrowable

/**
 * Base of the Bluetooth library's errors. Subclasses that override [createCopy] keep their own type
 * when coroutines copy the exception across dispatchers; the others are passed on as they are.
 */
open class BluetoothException : Exception, CopyableThrowable<BluetoothException> {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)

    override fun createCopy(): BluetoothException? = null
}
