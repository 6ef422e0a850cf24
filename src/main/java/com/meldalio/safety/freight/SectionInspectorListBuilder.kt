/*
 * Collects inspectors in order and folds each one's hash into a running hash that starts from a
 * random seed. Each item keeps the running hash as it stood right after that item was added.
 */
package com.meldalio.safety.freight

internal class SectionInspectorListBuilder {
    private val items = mutableListOf<SectionInspectorListItem>()

    private val initialHash = Hash.random()
    private var endHash = initialHash

    fun add(item: SectionInspector): SectionInspectorListBuilder {
        endHash = endHash.cumulate(Hash.of(item))

        items += SectionInspectorListItem(item, endHash)
        return this
    }

    fun build() = SectionInspectorList(items, initialHash, endHash)
}
