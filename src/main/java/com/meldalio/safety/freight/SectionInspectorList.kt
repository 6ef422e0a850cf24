package com.meldalio.safety.freight

/**
 * The section inspectors of a freight document in order, with the hash chain built by [SectionInspectorListBuilder].
 */
class SectionInspectorList internal constructor(
    private val items: List<SectionInspectorListItem>,
    override val initialHash: Hash,
    override val endHash: Hash,
) : HashedList<SectionInspectorListItem> {

    override fun iterator(): Iterator<SectionInspectorListItem> = items.iterator()
}
