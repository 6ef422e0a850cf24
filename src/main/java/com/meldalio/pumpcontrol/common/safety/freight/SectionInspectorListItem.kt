/*
 * Pairs an inspector with its chain hash, recomputing the item hash on each read.
 */
package com.meldalio.pumpcontrol.common.safety.freight

data class SectionInspectorListItem(val sectionInspector: SectionInspector, override val cumulatedHash: Hash) : HashedList.Item {
    override val itemHash: Hash
        get() = Hash.of(sectionInspector)
}
