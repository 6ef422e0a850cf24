/*
 * Supplies tag order, hidden tiles and tile orders for logbook and entry editing.
 */
package com.meldalio.logbook.common.logentrytile

interface TilePreferencesProvider {
    fun getTagOrder(): List<String>
    fun getHiddenTiles(): List<String?>
    fun getLogbookTilesOrderList(): List<String?>
    fun getEditEntryTilesOrderList(): List<String>
}
