package com.meldalio.bluecandy.rpc.fragmentation

/**
 * The exception thrown for a constructor argument that breaks its rule; the message names the
 * expected and the actual value.
 */
internal fun createArgumentException(message: String, expected: Any, actual: Any): IllegalArgumentException =
    IllegalArgumentException("$message Expected: $expected, actual: $actual")
