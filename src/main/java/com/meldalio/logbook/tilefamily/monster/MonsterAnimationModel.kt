/*
 * Value pairing an animation name with an optional sound id and text id, both defaulting to null.
 */
package com.meldalio.logbook.tilefamily.monster

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class MonsterAnimationModel @JvmOverloads constructor(
    val name: String,
    @param:RawRes val soundId: Int? = null,
    @param:StringRes val textId: Int? = null
)
