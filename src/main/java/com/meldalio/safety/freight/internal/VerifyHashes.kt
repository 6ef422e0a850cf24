/*
 * Recomputes the hash chain from initialHash, checks it against every item and against endHash,
 * then returns the same items.
 */
package com.meldalio.safety.freight.internal

import com.meldalio.safety.freight.HashedList
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.InspectionException

internal fun <TItem : HashedList.Item> HashedList<TItem>.verifyHashes(
    context: InspectionContext
): Iterable<TItem> {
    val items: Iterable<TItem> = this
    var hash = initialHash

    for (item in items) {
        // Example with items x and y: x must store initialHash cumulated with x's itemHash, and y
        // must store that result cumulated with y's itemHash.
        hash = hash.cumulate(item.itemHash)

        if (hash != item.cumulatedHash) {
            throw InspectionException("Hash integrity check during iteration failed", context)
        }
    }

    // For an empty list the loop is skipped, so initialHash itself must equal endHash.
    if (hash != endHash) {
        throw InspectionException("Final hash integrity check failed", context)
    }

    return items
}
