/*
 * Parity test for Int; a negative odd value leaves remainder -1, so it is false.
 */
package com.meldalio.math.number

public fun Int.isEven(): Boolean = this % 2 == 0
