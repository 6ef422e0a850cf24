package com.meldalio.logbook.tile

/**
 * Provider for different tile orders including hidden tiles
 */
interface TilePreferencesProvider {
    /**
     * the tile order for the Entry Edit activity including hidden tiles
     *
     * @return the tile order for the Entry Edit activity including hidden tiles
     */
    val editEntryTilesOrderList: List<String>

    /**
     * the tile order for the Logbook activity including hidden tiles
     *
     * @return the tile order for the Logbook activity including hidden tiles
     */
    val logbookTilesOrderList: List<String>

    /**
     * is not in order, just used for backend interaction
     *
     * @return list of hidden tiles not included in the ordering
     */
    val hiddenTiles: List<String>

    /**
     * @return the tag order list including hidden tags
     */
    val tagOrder: List<String>?
}
