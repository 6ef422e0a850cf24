/*
 * Pairs an inspector with the running hash after it, and recomputes itemHash on every read.
 */
package com.meldalio.safety.freight

data class SectionInspectorListItem(
    val sectionInspector: SectionInspector,
    override val cumulatedHash: Hash,
) : HashedList.Item {
    override val itemHash: Hash
        get() = Hash.of(sectionInspector)
}
