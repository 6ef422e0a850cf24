package com.meldalio.ui.components.graph.api.layer

import com.meldalio.ui.components.graph.api.entity.Point
import java.io.Serializable

/**
 * Text is built per point; the secondary constructor gives the same text for every point.
 */
abstract class Label(
    val textFactory: (Point) -> String,
): Serializable {

    // A label whose text is the same for every point
    constructor(
        text: String
    ) : this({ _: Point -> text })

    fun getText(point: Point): String = textFactory(point)
}
