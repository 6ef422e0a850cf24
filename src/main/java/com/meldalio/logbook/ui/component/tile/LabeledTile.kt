/*
 * Pairs a tile with a two-line label and a size dimension resource that defaults to
 * msti_tile_size. The secondary constructors build the TwoLineLabel from one string or from two.
 */
package com.meldalio.logbook.ui.component.tile

import androidx.annotation.DimenRes

import com.meldalio.logbook.common.logentrytile.LabeledTile.TwoLineLabel

data class LabeledTile<T : Tile>(
    val label: TwoLineLabel,
    val tile: T,
    @DimenRes val size: Int = R.dimen.msti_tile_size,
) {

    constructor(
        label: String,
        tile: T,
        @DimenRes size: Int = R.dimen.msti_tile_size,
    ): this(TwoLineLabel(label), tile, size)

    constructor(
        labelFirst: String,
        labelSecond: String,
        tile: T,
        @DimenRes size: Int = R.dimen.msti_tile_size,
    ): this(TwoLineLabel(labelFirst, labelSecond), tile, size)
}
