package com.meldalio.cgm.feature.status

/**
 * Returns the single element of type [R], or throws exception if there is no or more than one such element.
 *
 * @throws [IllegalArgumentException] when more than one element of [R] was found
 * @throws [NoSuchElementException] when no element of [R] was found
 */
inline fun <reified R : Any> Iterable<Any>.singleIsInstance(): R =
    filterIsInstance<R>().single()
