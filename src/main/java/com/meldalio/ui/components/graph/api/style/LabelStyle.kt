/*
 * Describes how a label is drawn: font size in Sp, a color int, and a Dp margin that is zero by
 * default.
 */
package com.meldalio.ui.components.graph.api.style

import androidx.annotation.ColorInt
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.Sp
import com.meldalio.resources.tools.dp
import java.io.Serializable

public data class LabelStyle(
    val fontSize: Sp,
    @ColorInt val fontColor: Int,
    val margin: Dp = 0.dp
) : Serializable
