package com.meldalio.ui.components.graph.api

import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.InteractionState
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.ViewPortOffSets
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.entity.length
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import kotlinx.coroutines.flow.Flow

interface MeldaLioGraph {
    companion object {
        /**
         * Tag used by every layer getter and putter below when the caller passes none.
         */
        const val DEFAULT_TAG = "default"

        /**
         * Full default extent: x spans 0 to 1500 and y spans 0 to 800.
         */
        val DEFAULT_GRAPH_SPACE = CoordinateSpace(
            xAxis = Axis(0f.asX, 1500f.asX),
            yAxis = Axis(0f.asY, 800f.asY)
        )

        /**
         * Keeps each axis minimum and halves its maximum, so the default viewport shows x 0 to 750
         * and y 0 to 400, a quarter of the graph space.
         */
        val DEFAULT_VIEW_PORT = CoordinateSpace(
            xAxis = DEFAULT_GRAPH_SPACE.xAxis.copy(
                max = DEFAULT_GRAPH_SPACE.xAxis.max / 2.0
            ),
            yAxis = DEFAULT_GRAPH_SPACE.yAxis.copy(
                max = DEFAULT_GRAPH_SPACE.yAxis.max / 2.0
            )
        )

        /**
         * Offsets equal the default viewport's axis lengths, here 750 on x and 400 on y.
         */
        val DEFAULT_VIEW_PORT_OFFSET = ViewPortOffSets(
            DEFAULT_VIEW_PORT.xAxis.length,
            DEFAULT_VIEW_PORT.yAxis.length
        )
    }

    val events: Flow<GraphEvent>

    var onPreDraw: ((CoordinateSpace, Point) -> InteractionState)?

    val settings: GraphSettings

    fun getDataSets(tag: String = DEFAULT_TAG): Collection<DataSet>
    fun getSectionLayers(tag: String = DEFAULT_TAG): Collection<SectionLayer>
    fun getLimitLines(tag: String = DEFAULT_TAG): Collection<LimitLineLayer>

    fun setGraphSpace(graphSpace: CoordinateSpace)

    fun setViewPort(viewPort: CoordinateSpace)

    /**
     * When no offsets are given, they default to the lengths of initialViewPort's axes, as
     * DEFAULT_VIEW_PORT_OFFSET does for the defaults.
     */
    fun setUp(
        initialGraphSpace: CoordinateSpace,
        initialViewPort: CoordinateSpace,
        initialViewPortOffsets: ViewPortOffSets =
            ViewPortOffSets(initialViewPort.xAxis.length, initialViewPort.yAxis.length)
    ) {
        // Graph space is applied first, then the viewport, then the offsets.
        setGraphSpace(initialGraphSpace)
        setViewPort(initialViewPort)
        setViewPortOffsets(initialViewPortOffsets)
    }

    fun setViewPortOffsets(viewPortOffsets: ViewPortOffSets)

    fun putDataSets(dataSets: Collection<DataSet>, tag: String = DEFAULT_TAG)
    fun putSectionLayers(sectionLayers: Collection<SectionLayer>, tag: String = DEFAULT_TAG)
    fun putLimitLines(limitLines: Collection<LimitLineLayer>, tag: String = DEFAULT_TAG)

    /**
     * @param [x] scroll destination in graph coordinates. If null, will not change the current scroll position
     * @param [y] scroll destination in graph coordinates. If null, will not change the current scroll position
     * @param [smoothScroll] whether should scroll with animation
     * @param [fromUser] if true, the function will not prevent new scroll commands to be triggered. Else, in a
     *  process of animated scrolling, the call to this function will be ignored and any other command to
     *  scroll will be ignored until the call to this function is fulfilled.
     */
    fun scrollTo(
        x: Coordinate? = null,
        y: Coordinate? = null,
        smoothScroll: Boolean = true,
        fromUser: Boolean = false
    )

    /**
     * @param [smoothScroll] whether should scroll with animation
     * @param [fromUser] if this scroll command is initiated by a user's action of scrolling the screen,
     *  set this parameter to true to prioritize the scroll command.
     *
     *          See the docs of [scrollTo] for more information.
     */
    fun scrollXBy(
        distance: Coordinate,
        smoothScroll: Boolean = true,
        fromUser: Boolean = false
    )

    /**
     * @param [smoothScroll] whether should scroll with animation
     * @param [fromUser] if this scroll command is initiated by a user's action of scrolling the screen,
     *  set this parameter to true to prioritize the scroll command.
     *
     *          See the docs of [scrollTo] for more information.
     */
    fun scrollYBy(distance: Coordinate, smoothScroll: Boolean = true, fromUser: Boolean = false)
}
