package com.meldalio.architecture.navigation.internal

/**
 * A combination of [forEach] and [removeAt].
 *
 * It is the same as
 * ```
 * forEach {
 *     list.remove(it)
 *     ...
 * }
 * ```
 * but without the [ConcurrentModificationException].
 *
 * Using [removingForEach] makes the complexity from O(n) (just iterate over a list) to O(n^2) (using [MutableList.removeAt]).
 *
 * Because of that it is only useful for small lists.
 */
@InternalNavigationApi
public inline fun <T> MutableList<T>.removingForEach(action: (T) -> Unit) {
    // Each element is removed before action sees it, so action may add elements, which are
    // processed too, or clear the list. The loop only ends once the list is empty.
    while (isNotEmpty()) {
        action(removeAt(0))
    }
}
