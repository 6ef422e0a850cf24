/*
 * Picks the larger UInt by unsigned comparison; equal inputs return b.
 */
package com.meldalio.datatype.number

public fun max(a: UInt, b: UInt): UInt =
    if (a > b) { a } else { b }
