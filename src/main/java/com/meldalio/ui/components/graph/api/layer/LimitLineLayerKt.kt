/*
 * Operator forms for LabelPosition: plus sets flags, minus clears them.
 */
@file:JvmName("LimitLineLayerKt")

package com.meldalio.ui.components.graph.api.layer

operator fun LabelPosition.plus(other: LabelPosition): LabelPosition = this or other

/**
 * CENTER minus END gives 12 and inv(8) = 4, which is START.
 */
operator fun LabelPosition.minus(other: LabelPosition): LabelPosition = this and other.inv()
