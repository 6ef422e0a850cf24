package com.meldalio.android.extensions

/**
 * Partitions the input collection into a single collection of lists of size [listSize].
 * The last list may contain fewer elements than [listSize].
 */
fun <T> Collection<T>.partitionToLists(listSize: Int): List<List<T>> {
    require(listSize > 0) { "listSize should be larger than 0" }

    val size = this.size
    // Ceiling division: 7 items with listSize 3 give 3 lists. An empty collection gives none.
    val numberOfLists = if (size % listSize == 0) size / listSize else (size / listSize + 1)
    val outerList = ArrayList<MutableList<T>>(numberOfLists)

    repeat(numberOfLists) { i ->
        val remainingItems = size - listSize * i
        // Each inner list is presized to its final length, for example 3, 3, 1.
        outerList.add(i, ArrayList(
            if (remainingItems > listSize)
                listSize
            else
                remainingItems
        ))
    }

    // Element i goes into list i / listSize, which keeps the input order.
    this.forEachIndexed { i, value ->
        outerList[i / listSize].add(value)
    }

    return outerList
}
