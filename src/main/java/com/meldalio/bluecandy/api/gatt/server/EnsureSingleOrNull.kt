/*
 * Returns the one element matching predicate, or null if none; two or more matches fail require
 * with lazyMessage.
 */
package com.meldalio.bluecandy.api.gatt.server

fun <T> Iterable<T>.ensureSingleOrNull(predicate: (T) -> Boolean, lazyMessage: () -> Any): T? {

    var found = this.filter(predicate)
    require(found.size <= 1, lazyMessage)
    return found.singleOrNull()
}
