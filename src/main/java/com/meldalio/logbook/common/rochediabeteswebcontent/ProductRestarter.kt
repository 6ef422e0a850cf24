/*
 * Declares a no-argument callback that callers invoke like a function; because it is a fun
 * interface, a lambda can implement it.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

fun interface ProductRestarter {
    operator fun invoke()
}
