/*
 * Collects section inspectors into a hash-chained list: starting from a random hash, each added
 * inspector's hash is cumulated onto the previous end hash and stored with it.
 */
package com.meldalio.pumpcontrol.common.safety.freight

class SectionInspectorListBuilder {
    private val items = mutableListOf<SectionInspectorListItem>()
    private val initialHash: Hash = Hash.random()
    private var endHash: Hash = initialHash

    fun add(item: SectionInspector): SectionInspectorListBuilder {
        val hash = endHash.cumulate(Hash.of(item))
        items.add(SectionInspectorListItem(item, hash))

        endHash = hash
        return this
    }

    fun build(): SectionInspectorList = SectionInspectorList(items, initialHash, endHash)
}
