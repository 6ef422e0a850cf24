/*
 * Builds the fixed style for the BGM connected line: a 3 dp wide, linearly drawn grey dashed line
 * whose 1 px dashes are set 25 px apart.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.bgmlines

import com.meldalio.logbook.features.home.businesslogic.graph.multiline.Color
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.DrawingMode
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.LineAppearance
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.LineStyle
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.px

private val BGM_LINE_WIDTH = 3.dp
private val BGM_DASH_LENGTH = 1.px
private val BGM_DASH_DISTANCE = 25.px

/**
 * Takes no input, so its result depends only on the constants above.
 */
fun getBgmConnectedLineStyle(): LineStyle {
    return LineStyle(
        width = BGM_LINE_WIDTH,
        drawingMode = DrawingMode.Linear,
        lineAppearance = LineAppearance.Dashed(
            color = Color.GREY,
            dashLength = BGM_DASH_LENGTH,
            distanceBetweenDashes = BGM_DASH_DISTANCE
        )
    )
}
