package com.meldalio.logbook.ui.component.tile

private fun TileData.toContentDescription(): String {
    // A null topText becomes empty and trim drops the leading space; e.g. null and "mg/dL" gives
    // "mg/dL".
    return "${this.topText.orEmpty()} ${this.bottomText}".trim()
}

/**
 * Builds a meaningful content description for a tile to be read by
 * accessibility tools.
 */
fun Tile.toTileContentDescription(): String {
    return when (this) {
        is Tile.Simple -> this.tileData.toContentDescription()
        is Tile.DoubleDecker -> this.tileData.toContentDescription()
        is Tile.DoubleDeckerImage -> this.tileData.toContentDescription()
        is Tile.Text -> this.text
        is Tile.Image -> ""
    }
}
