/*
 * Common type for every adapter row; stableId is both item id and diff identity.
 */
package com.meldalio.logbook.feature.connectionlist

sealed interface ConnectionListAdapterItem {
    val stableId: Long
}
