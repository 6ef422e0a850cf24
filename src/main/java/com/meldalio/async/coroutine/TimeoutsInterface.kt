package com.meldalio.async.coroutine

/**
 * Timeouts the app applies to suspending work; default is used where no specific one is given.
 */
interface Timeouts {
    val default: Timespan
}
