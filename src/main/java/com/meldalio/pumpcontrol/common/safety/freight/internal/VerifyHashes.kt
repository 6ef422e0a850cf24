/*
 * Recomputes the running hash from initialHash by cumulating each item's itemHash, and each step
 * must equal that item's stored cumulatedHash. The final value must equal endHash, and the
 * snapshot that was checked is returned.
 */
package com.meldalio.pumpcontrol.common.safety.freight.internal

import com.meldalio.pumpcontrol.common.safety.freight.Hash
import com.meldalio.pumpcontrol.common.safety.freight.HashedList
import com.meldalio.pumpcontrol.common.safety.freight.InspectionContext
import com.meldalio.pumpcontrol.common.safety.freight.InspectionException

/**
 * This checks the integrity of hashes in this list. Returns the list it checked.
 */
internal fun <TItem : HashedList.Item> HashedList<TItem>.verifyHashes(context: InspectionContext): Iterable<TItem> {
  val items = this.toList()
  var currentHash: Hash = initialHash
  items.forEach { item ->
    currentHash = currentHash.cumulate(item.itemHash)
    if (currentHash != item.cumulatedHash) {
      throw InspectionException(
        "Hash integrity check during iteration failed",
        context
      )
    }
  }
  // An empty list passes only if initialHash equals endHash.
  if (currentHash != endHash) {
    throw InspectionException("Final hash integrity check failed", context)
  }
  return items
}
