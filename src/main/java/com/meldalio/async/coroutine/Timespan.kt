/*
 * Pairs an amount with its TimeUnit; ZERO stands for zero milliseconds.
 */
package com.meldalio.async.coroutine

import java.util.concurrent.TimeUnit

data class Timespan(val time: Long, val timeUnit: TimeUnit) {
    companion object {
        val ZERO = Timespan(0, TimeUnit.MILLISECONDS)
    }
}
