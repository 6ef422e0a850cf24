/*
 * Builds a Timer for a delay and time unit; RxTimerFactory implements it.
 */
package com.meldalio.async.rx

import java.util.concurrent.TimeUnit

interface TimerFactory {
    fun create(delay: Long, timeUnit: TimeUnit): Timer
}
