/*
 * Enumerates the two toolbar actions: toggling the drawer and closing.
 */
package com.meldalio.logbook.common.crossmodulenavigation

enum class ToolbarAction {
    TOGGLE_DRAWER,
    CLOSE
}
