/*
 * Tabs of the bottom navigation bar, with Home as the main item.
 */
package com.meldalio.logbook.common.crossmodulenavigation

enum class BottomNavigationItem {
    Home,
    Report,
    Connections,
    More;

    companion object {
        val main = Home
    }
}
