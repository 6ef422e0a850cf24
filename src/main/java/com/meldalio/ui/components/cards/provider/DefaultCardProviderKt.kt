@file:JvmName("DefaultCardProviderKt")

package com.meldalio.ui.components.cards.provider

/**
 * Checks if all elements of the iterable are mapping to distinct values (via the given [transform] function).
 * @param [transform] - function which gets an element of the iterable and transforms it to another target value.
 * @return true if all transformed values of the iterable are distinct, false otherwise.
 */
fun <T, R> Iterable<T>.allUniqueBy(transform: (T) -> R): Boolean {
    val hashSet = hashSetOf<R>()
    for (element in this) {
        val value = transform(element)
        // Stops at the first repeated value; an empty iterable yields true. Equality follows R's
        // equals and hashCode.
        if (!hashSet.add(value)) {
            return false
        }
    }
    return true
}
