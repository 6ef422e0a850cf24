@file:JvmName("LabeledTileViewHolderKt")

package com.meldalio.logbook.common.logentrytile.labeled

import com.meldalio.logbook.ui.component.tile.TileData

/** returns an altered version of the color data where the text color becomes the background color
 * and the background color becomes the text color
 */
internal fun TileData.swapTextAndBackgroundColors() = copy(
    textColor = backgroundColor,
    backgroundColor = textColor,
)
