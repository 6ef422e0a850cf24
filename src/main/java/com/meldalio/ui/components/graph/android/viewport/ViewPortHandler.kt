/*
 * Holds the graph's viewport inputs, namely graph space, visible viewport, viewport offsets, view
 * size and margins, as five state flows, and publishes their combination as a derived
 * ViewPortState. Callers push new values through the setter functions; any change recomputes the
 * drawable size, the offset viewport and the data-units-per-pixel ratios through the top-level
 * helpers below. Only graph space, viewport and offsets survive parceling, so view size and
 * margins return to their defaults after restoration. Equality and hashing cover four of the five
 * inputs and leave the margins out.
 */
package com.meldalio.ui.components.graph.android.viewport

import android.os.Parcel
import android.os.Parcelable
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.Px
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphDrawingArea
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.ViewPortOffSets
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.entity.length
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ViewPortHandler() : Parcelable {
    private val _graphSpace = MutableStateFlow(MeldaLioGraph.DEFAULT_GRAPH_SPACE)
    private val _viewPort = MutableStateFlow(MeldaLioGraph.DEFAULT_VIEW_PORT)
    private val _viewPortOffsets = MutableStateFlow(MeldaLioGraph.DEFAULT_VIEW_PORT_OFFSET)
    /**
     * Until the real size is pushed, each side defaults to the default viewport's axis length
     * reinterpreted as pixels.
     */
    private val _viewSize = MutableStateFlow(
        ViewSize(
            Px(MeldaLioGraph.DEFAULT_VIEW_PORT.xAxis.length.value.toFloat()),
            Px(MeldaLioGraph.DEFAULT_VIEW_PORT.yAxis.length.value.toFloat()),
        ),
    )
    private val _graphMargins = MutableStateFlow(GraphMargins())

    /**
     * Combine emits once all five flows have a value, which state flows always have, so collectors
     * get a state immediately and again after each change; a StateFlow ignores a value equal to
     * its current one, so re-pushing an unchanged input does not recompute.
     */
    val viewPortState = combine(
        _graphSpace,
        _viewPort,
        _viewPortOffsets,
        _viewSize,
        _graphMargins,
        ::getViewPortState,
    )

    internal fun onGraphMarginsChanged(graphMargins: GraphMargins) {
        // tryEmit on a MutableStateFlow never fails, so its Boolean result carries nothing here;
        // the same holds for the other setters.
        _graphMargins.tryEmit(graphMargins)
    }

    fun onGraphSpaceSet(graphSpace: CoordinateSpace) {
        _graphSpace.tryEmit(graphSpace)
    }

    fun onViewPortChanged(viewPort: CoordinateSpace) {
        _viewPort.tryEmit(viewPort)
    }

    fun onViewPortOffsetsChanged(offSets: ViewPortOffSets) {
        _viewPortOffsets.tryEmit(offSets)
    }

    fun onViewSizeChanged(viewSize: ViewSize) {
        _viewSize.tryEmit(viewSize)
    }

    /**
     * Sets the current ViewPortHandler's offsets, graph space and view port from another ViewPortHandler's state.
     * The view size and graph margins stay untouched.
     */
    internal fun setStateFrom(other: ViewPortHandler) {
        // These are three separate emissions, so a collector may see a combined state where only
        // the offsets, or only the offsets and graph space, have been taken over.
        onViewPortOffsetsChanged(other._viewPortOffsets.value)
        onGraphSpaceSet(other._graphSpace.value)
        onViewPortChanged(other._viewPort.value)
    }

    override fun describeContents() = 0

    /**
     * Writes ten doubles, four per coordinate space and then the x and y offsets, in the exact
     * order the Parcel constructor reads them back; changing one side without the other misaligns
     * every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.parcelCoordinateSpace(_graphSpace.value)
        parcel.parcelCoordinateSpace(_viewPort.value)
        parcel.parcelViewPortOffSets()
    }

    /**
     * Compares graph space, viewport, offsets and view size but not margins; hashCode uses the
     * same four values, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ViewPortHandler
        if (_graphSpace.value != other._graphSpace.value) return false
        if (_viewPort.value != other._viewPort.value) return false
        if (_viewPortOffsets.value != other._viewPortOffsets.value) return false
        if (_viewSize.value != other._viewSize.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _graphSpace.value.hashCode()
        result = 31 * result + _viewPort.value.hashCode()
        result = 31 * result + _viewPortOffsets.value.hashCode()
        result = 31 * result + _viewSize.value.hashCode()
        return result
    }

    /**
     * Example: a 1000 px wide view with 40 px start and 20 px end margins gives a 940 px drawable
     * width starting at x 40.
     */
    private fun generateGraphSizeParams(viewSize: ViewSize, graphMargins: GraphMargins) =
        GraphSizeParams(
            width = viewSize.width - (graphMargins.startMargin + graphMargins.endMargin),
            height = viewSize.height - (graphMargins.topMargin + graphMargins.bottomMargin),
            startOffset = graphMargins.startMargin,
            topOffset = graphMargins.topMargin,
        )

    /**
     * Called by combine with the latest value of each flow; the ratios use the viewport without
     * offsets, measured against the drawable size.
     */
    private fun getViewPortState(
        graphSpace: CoordinateSpace,
        viewPort: CoordinateSpace,
        viewPortOffSets: ViewPortOffSets,
        viewSize: ViewSize,
        graphMargins: GraphMargins,
    ): ViewPortState {
        val graphSizeParams = generateGraphSizeParams(viewSize, graphMargins)
        return ViewPortState(
            graphSpace = graphSpace,
            viewPort = viewPort,
            offsetViewPort = getOffsetViewPort(viewPort, viewPortOffSets),
            viewSize = viewSize,
            graphSizeParams = graphSizeParams,
            graphRatios = createGraphRatios(graphSizeParams, viewPort),
        )
    }

    /**
     * Runs the primary constructor first so all flows hold defaults, then overwrites the three
     * parceled values; the reads must stay in write order: graph space, viewport, then the x and y
     * offsets.
     */
    constructor(parcel: Parcel) : this() {
        onGraphSpaceSet(parcel.readCoordinateSpace())
        onViewPortChanged(parcel.readCoordinateSpace())
        onViewPortOffsetsChanged(
            ViewPortOffSets(
                offsetX = Coordinate(parcel.readDouble()),
                offsetY = Coordinate(parcel.readDouble()),
            ),
        )
    }

    private fun Parcel.parcelCoordinateSpace(coordinateSpace: CoordinateSpace) {
        writeDouble(coordinateSpace.xAxis.min.value)
        writeDouble(coordinateSpace.xAxis.max.value)
        writeDouble(coordinateSpace.yAxis.min.value)
        writeDouble(coordinateSpace.yAxis.max.value)
    }

    private fun Parcel.parcelViewPortOffSets() {
        writeDouble(_viewPortOffsets.value.offsetX.value)
        writeDouble(_viewPortOffsets.value.offsetY.value)
    }

    /**
     * Arguments are evaluated left to right, so the four reads come out as x min, x max, y min and
     * y max, matching the writer.
     */
    private fun Parcel.readCoordinateSpace() =
        CoordinateSpace(
            xAxis = Axis(
                readDouble().asX,
                readDouble().asX,
            ),
            yAxis = Axis(
                min = readDouble().asY,
                max = readDouble().asY,
            ),
        )

    /**
     * Android finds this companion by the name CREATOR when restoring instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ViewPortHandler> {
        override fun createFromParcel(parcel: Parcel) = ViewPortHandler(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ViewPortHandler>(size)
    }
}

/**
 * Ratios are viewport units per drawable pixel: a viewport x length of 100 over a 400 px width
 * gives 0.25. A zero drawable size makes the quotient infinite or NaN; that case is logged as a
 * non-fatal crash and falls back to 1 on both axes so drawing can continue.
 */
internal fun createGraphRatios(
    graphSizeParams: GraphSizeParams,
    viewPort: CoordinateSpace
): GraphRatios {
    val xRatio =
        graphSizeParams.width.let { width ->
            viewPort.xAxis.length.value / width.value
        }
    val yRatio =
        graphSizeParams.height.let { height ->
            viewPort.yAxis.length.value / height.value
        }

    if (xRatio.isFinite() && yRatio.isFinite()) {
        return GraphRatios(xRatio.toFloat(), yRatio.toFloat())
    }

    val error = IllegalArgumentException("GraphRatios is not finite for graph size $graphSizeParams and viewPort $viewPort")
    Log.logNonFatalCrash(error)
    return GraphRatios(1f, 1f)
}

internal val GraphSizeParams.end: Px
    get() = startOffset + width

internal val GraphSizeParams.bottom: Px
    get() = height + topOffset

/**
 * Drawable rectangle in view pixels, running from the start and top offsets to the end and bottom
 * edges derived above.
 */
internal val GraphSizeParams.drawingArea: GraphDrawingArea
    get() = GraphDrawingArea(
        start = startOffset,
        end = end,
        top = topOffset,
        bottom = bottom
    )

/**
 * Widens the viewport by the offset on both sides of each axis: an x range from 0 to 10 with
 * offsetX 2 becomes -2 to 12.
 */
internal fun getOffsetViewPort(
    currentViewPort: CoordinateSpace,
    viewPortOffSets: ViewPortOffSets
) = currentViewPort.copy(
    xAxis = currentViewPort.xAxis.copy(
        min = currentViewPort.xAxis.min - viewPortOffSets.offsetX,
        max = currentViewPort.xAxis.max + viewPortOffSets.offsetX
    ),
    yAxis = currentViewPort.xAxis.copy(
        min = currentViewPort.yAxis.min - viewPortOffSets.offsetY,
        max = currentViewPort.yAxis.max + viewPortOffSets.offsetY
    )
)
