/*
 * Holds string markers as a FlowRes; add allows duplicates, and consume removes one occurrence and
 * reports whether it was there.
 */
package com.meldalio.logbook.common.connectionflow.shared

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

class ExtrasFlowRes(
    private val extras: MutableList<String> = mutableListOf(),
) : FlowRes {
    fun add(extra: String) = extras.add(extra)
    fun consume(extra: String): Boolean = extras.remove(extra)
    fun contains(extra: String): Boolean = extras.contains(extra)
}
