/*
 * Like all, but an empty collection gives false.
 */
package com.meldalio.pumpcontrol.common.historysync

inline fun <T> Collection<T>.only(predicate: (T) -> Boolean): Boolean {
    return isNotEmpty() && all(predicate)
}
