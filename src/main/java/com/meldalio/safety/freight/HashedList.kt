package com.meldalio.safety.freight

/**
 * An ordered list of items each identified by a hash and and a cumulated hash of all the items up to the item.
 * There is also an initial and an end hash.
 */
interface HashedList<TItem : HashedList.Item> : Iterable<TItem> {
    val initialHash: Hash
    /**
     * In FreightDocument, equal to initialHash while empty, otherwise the last item's
     * cumulatedHash.
     */
    val endHash: Hash

    /**
     * An item of the hashed list.
     */
    interface Item {
        val itemHash: Hash
        val cumulatedHash: Hash
    }
}
