/*
 * Overloads pick the IconRes subtype from the argument's static type at compile time, so callers
 * always get one IconRes whatever icon source they hold.
 */
package com.meldalio.ui.base.icons

import androidx.annotation.DrawableRes

import iconres.BitmapIconRes
import iconres.DrawableIconRes
import iconres.IconRes
import iconres.PainterIconRes
import iconres.VectorIconRes

import q0.B_2

import u0.b_2

import v0.f_2

internal fun meldaLioIconRes(icon: b_2): IconRes {
    return PainterIconRes(icon = icon)
}

internal fun meldaLioIconRes(icon: f_2): IconRes {
    return VectorIconRes(icon = icon)
}

internal fun meldaLioIconRes(icon: B_2): IconRes {
    return BitmapIconRes(icon = icon)
}

/**
 * Int resource IDs go to DrawableIconRes, with its second argument fixed to false.
 */
internal fun meldaLioIconRes(@DrawableRes icon: Int): IconRes {
    return DrawableIconRes(icon, false)
}
