package com.meldalio.logbook.common.graph.bgmlines

import com.meldalio.logbook.common.graph.multiline.Color
import com.meldalio.logbook.common.graph.multiline.DrawingMode
import com.meldalio.logbook.common.graph.multiline.LineAppearance
import com.meldalio.logbook.common.graph.multiline.LineStyle
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.px

private val BGM_LINE_WIDTH = 3.dp
/**
 * A 1 px dash followed by a 25 px gap draws the line as sparse dots; width is in dp but dash
 * values are in px.
 */
private val BGM_DASH_LENGTH = 1.px
private val BGM_DASH_DISTANCE = 25.px

fun getBgmConnectedLineStyle(): LineStyle = LineStyle(
    width = BGM_LINE_WIDTH,
    drawingMode = DrawingMode.Linear,
    lineAppearance = LineAppearance.Dashed(
        color = Color.GREY,
        dashLength = BGM_DASH_LENGTH,
        distanceBetweenDashes = BGM_DASH_DISTANCE
    )
)
