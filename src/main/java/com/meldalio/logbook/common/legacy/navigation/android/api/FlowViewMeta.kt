/*
 * Tags a flow view name as either a normal view or an error view.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

sealed class FlowViewMeta(open val name: String) {
    data class View(override val name: String) : FlowViewMeta(name = name)
    data class Error(override val name: String) : FlowViewMeta(name = name)
}
