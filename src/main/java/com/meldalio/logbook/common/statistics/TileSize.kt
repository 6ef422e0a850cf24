/*
 * Lists the two tile sizes that toLabeledTiles maps to dimension resources.
 */
package com.meldalio.logbook.common.statistics

enum class TileSize {
    Regular, Big
}
