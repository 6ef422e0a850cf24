/*
 * Iterable whose items each carry their own hash and a cumulated hash, with the chain bounded by a
 * start hash and an end hash.
 */
package com.meldalio.pumpcontrol.common.safety.freight

interface HashedList<TItem : HashedList.Item> : Iterable<TItem> {
    interface Item {
        val itemHash: Hash
        val cumulatedHash: Hash
    }

    val initialHash: Hash
    val endHash: Hash
}
