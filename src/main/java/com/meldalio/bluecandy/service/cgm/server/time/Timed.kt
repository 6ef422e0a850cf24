/*
 * Pairs a value of any type with a Runtime timestamp.
 */
package com.meldalio.bluecandy.service.cgm.server.time

data class Timed<T>(
    val at: Runtime,
    val value: T,
)
