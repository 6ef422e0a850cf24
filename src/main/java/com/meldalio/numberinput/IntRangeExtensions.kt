/*
 * Gives the first Int after a range's last element; for example, 2..5 yields 6.
 */
package com.meldalio.numberinput

val IntRange.afterLast: Int
    get() = last + 1
