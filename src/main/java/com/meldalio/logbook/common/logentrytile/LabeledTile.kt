/*
 * Pairs a tile value with a one- or two-line label; the public constructors build the
 * TwoLineLabel, and a single line leaves lineTwo null.
 */
package com.meldalio.logbook.common.logentrytile

data class LabeledTile private constructor(val label: TwoLineLabel, val tileValue: TileValue) {

    constructor(labelFirst: String, labelSecond: String, tileValue: TileValue) :
            this(TwoLineLabel(labelFirst, labelSecond), tileValue)

    constructor(label: String, tileValue: TileValue) : this(TwoLineLabel(label), tileValue)

    data class TwoLineLabel(val lineOne: String, val lineTwo: String? = null)
}
