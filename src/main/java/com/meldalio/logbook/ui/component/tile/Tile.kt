/*
 * Models the kinds of tile that can be shown, each kind carrying its own data. The three kinds
 * built on TileData check in init that the field they need is set, and throw
 * IllegalArgumentException otherwise. The id of each kind comes from the hash code of its data, so
 * equal data gives equal ids.
 */
package com.meldalio.logbook.ui.component.tile

sealed class Tile {

    abstract val id: Long

    data class Simple(
        val tileData: TileData,
    ) : Tile() {
        init {
            require(tileData.topText != null) {
                "When choosing Tile type Simple, the topText must be set."
            }
        }

        override val id: Long
            get() = tileData.hashCode().toLong()
    }

    data class DoubleDecker(
        val tileData: TileData,
    ) : Tile() {
        init {
            require(tileData.topText != null) {
                "When choosing Tile type DoubleDecker, the topText must be set."
            }
        }

        override val id: Long
            get() = tileData.hashCode().toLong()
    }

    data class DoubleDeckerImage(
        val tileData: TileData,
    ) : Tile() {
        init {
            require(tileData.topDrawableResource != null) {
                "When choosing Tile type DoubleDeckerImage, the topDrawableResource must be set."
            }
        }

        override val id: Long
            get() = tileData.hashCode().toLong()
    }

    data class Text(val text: String) : Tile() {
        /**
         * Computed once at construction, while the TileData kinds recompute their id on each read.
         */
        override val id = text.hashCode().toLong()
    }

    data class Image(val imageTileData: ImageTileData) : Tile() {
        override val id = imageTileData.hashCode().toLong()
    }
}
