/*
 * Singleton footer row whose fixed stableId is the same on every use.
 */
package com.meldalio.logbook.feature.connectionlist

object ConnectionListFooter : ConnectionListAdapterItem {
    override val stableId = 123456L
}
