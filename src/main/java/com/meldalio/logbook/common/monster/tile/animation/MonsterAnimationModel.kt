/*
 * Holds an animation name with an optional sound id and text id.
 */
package com.meldalio.logbook.common.monster.tile.animation

data class MonsterAnimationModel @JvmOverloads constructor(
    val name: String,
    val soundId: Int? = null,
    val textId: Int? = null
)
