package com.meldalio.ui.components.therapygraph

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.graph.android.MeldaLioGraphView
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.extend
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.toInstant
import com.meldalio.ui.components.therapygraph.internal.GraphSpaceHelper
import com.meldalio.ui.components.therapygraph.internal.GraphTimeFormatter
import com.meldalio.ui.components.therapygraph.internal.limitlines.ProvideTherapyHourLinesUseCase
import java.time.Duration
import java.time.Instant
import java.time.LocalTime

/**
 * Provides a HourLines object for a BGM graph, which can be used to configure a MeldaLioGraph.
 *
 * @param graphContext the context in which the graph will be used (home or detail screen).
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 */
fun TherapyGraphView.getBgmHourLines(
    graphContext: GraphContext,
    initialState: InitialGraphState,
): HourLines = getHourLines(TherapyGraphType.BGM, graphContext, initialState)

/**
 * Provides a HourLines object for a CGM graph, which can be used to configure a MeldaLioGraph.
 *
 * @param graphContext the context in which the graph will be used (home or detail screen).
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 */
fun TherapyGraphView.getCgmHourLines(
    graphContext: GraphContext,
    initialState: InitialGraphState,
): HourLines = getHourLines(TherapyGraphType.CGM, graphContext, initialState)

/**
 * Provides a HourLines object for the given parameters, which can be used to configure a MeldaLioGraph.
 *
 * @param therapyGraphType the type of graph this is used on
 * @param graphContext the context in which the graph will be used (home or detail screen).
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 */

internal fun TherapyGraphView.getHourLines(
    therapyGraphType: TherapyGraphType,
    graphContext: GraphContext,
    initialState: InitialGraphState,
): HourLines {
    // This overload formats labels with the view's own GraphTimeFormatter, built from the view's
    // Android context. The overload that takes a TimeFormatter uses formatLocalTime instead.
    val timeFormatter = GraphTimeFormatter(context)
    val hourLines = getHourLinesLayer(
        therapyGraphType,
        graphContext,
        initialState,
        timeFormatter::formatTime
    )

    // Every HourLines built in this file carries the tag "shared_hourlines", whichever overload
    // produced it. applyTo passes that tag on to putLimitLines.
    return HourLines(
        hourLines,
        "shared_hourlines",
    )
}
/**
 * Provides a HourLines object for a BGM graph, which can be used to configure a MeldaLioGraph.
 *
 * @param graphContext the context in which the graph will be used (home or detail screen).
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 * @param timeFormatter the formatter to use for the hour lines.
 */
fun TherapyGraphView.getBgmHourLines(
    graphContext: GraphContext,
    initialState: InitialGraphState,
    timeFormatter: TimeFormatter,
): HourLines = getHourLines(TherapyGraphType.BGM, graphContext, initialState, timeFormatter)

/**
 * Provides a HourLines object for a CGM graph, which can be used to configure a MeldaLioGraph.
 *
 * @param graphContext the context in which the graph will be used (home or detail screen).
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 * @param timeFormatter the formatter to use for the hour lines.
 */
fun TherapyGraphView.getCgmHourLines(
    graphContext: GraphContext,
    initialState: InitialGraphState,
    timeFormatter: TimeFormatter,
): HourLines = getHourLines(TherapyGraphType.CGM, graphContext, initialState, timeFormatter)

/**
 * Provides a HourLines object for the given parameters, which can be used to configure a MeldaLioGraph.
 *
 * @param therapyGraphType the type of graph this is used on
 * @param graphContext the context in which the graph will be used (home or detail screen).
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 * @param timeFormatter the formatter to use for the hour lines.
 */
internal fun TherapyGraphView.getHourLines(
    therapyGraphType: TherapyGraphType,
    graphContext: GraphContext,
    initialState: InitialGraphState,
    timeFormatter: TimeFormatter,
): HourLines {
    // Labels come from the caller's TimeFormatter, not from GraphTimeFormatter.
    val hourLines = getHourLinesLayer(
        therapyGraphType,
        graphContext,
        initialState,
        timeFormatter::formatLocalTime
    )

    // Same tag as the other overloads, so the result is applied under the same tag in applyTo.
    return HourLines(
        hourLines,
        "shared_hourlines",
    )
}

/**
 * Provides a HourLines object for the given parameters, which can be used to configure a MeldaLioGraph.
 *
 * It provides hour lines for different kinds of use cases.
 * The horizontal extent of the hour lines can be set via the [lineCoverage] parameter.
 * The [labelCriteria] parameter can be used to determine for which hour lines the label should be displayed.
 *
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 * @param distanceBetweenHourLines the duration between two adjacent hour lines
 * @param labelCriteria a function that determines whether a label should be displayed for a given time.
 * @param lineStyle the style of the lines
 * @param lineCoverage the horizontal extent of the hour lines.
 * @param labelStyle the style of the hour lines labels
 */
fun TherapyGraphView.getHourLines(
    initialState: InitialGraphState,
    distanceBetweenHourLines: Duration = Duration.ofHours(1),
    labelCriteria: (LocalTime) -> Boolean = { true },
    lineStyle: LineStyle = ProvideTherapyHourLinesUseCase.HOUR_LINE_STYLE,
    labelStyle: LabelStyle = ProvideTherapyHourLinesUseCase.HOUR_LABEL_STYLE,
    lineCoverage: LineCoverage = LineCoverage.Full,
): HourLines {
    // Hour lines are placed relative to the initial target position rather than to the current
    // time.
    return HourLines(
        getHourLines(
            targetTime = initialState.targetPosition.toInstant,
            distanceBetweenHourLines = distanceBetweenHourLines,
            labelCriteria = labelCriteria,
            lineStyle = lineStyle,
            labelStyle = labelStyle,
            lineCoverage = lineCoverage,
        ),
        "shared_hourlines",
    )
}

/**
 * Provides a HourLines object for the given parameters, which can be used to configure a MeldaLioGraph.
 *
 * It provides hour lines for different kinds of use cases.
 * The horizontal extent of the hour lines can be set via the [lineCoverage] parameter.
 * The [labelCriteria] parameter can be used to determine for which hour lines the label should be displayed.
 *
 * @param initialState the initial state of the graph. This is used to determine the initial viewport and content/graph space
 * for the graph. It contains coordinates of the graph, boundaries the user can scroll within,
 * and the position of the graph when it's first displayed.
 * @param distanceBetweenHourLines the duration between two adjacent hour lines
 * @param labelCriteria a function that determines whether a label should be displayed for a given time.
 * @param timeFormatter the formatter to use for the hour lines.
 * @param lineStyle the style of the lines
 * @param lineCoverage the horizontal extent of the hour lines.
 * @param labelStyle the style of the hour lines labels
 */
fun TherapyGraphView.getHourLines(
    initialState: InitialGraphState,
    distanceBetweenHourLines: Duration = Duration.ofHours(1),
    labelCriteria: (LocalTime) -> Boolean = { true },
    timeFormatter: TimeFormatter,
    lineStyle: LineStyle = ProvideTherapyHourLinesUseCase.HOUR_LINE_STYLE,
    labelStyle: LabelStyle = ProvideTherapyHourLinesUseCase.HOUR_LABEL_STYLE,
    lineCoverage: LineCoverage = LineCoverage.Full,
): HourLines {
    // Identical to the overload above, except that labels use the supplied TimeFormatter.
    return HourLines(
        getHourLines(
            targetTime = initialState.targetPosition.toInstant,
            distanceBetweenHourLines = distanceBetweenHourLines,
            labelCriteria = labelCriteria,
            timeFormatter = timeFormatter,
            lineStyle = lineStyle,
            labelStyle = labelStyle,
            lineCoverage = lineCoverage,
        ),
        "shared_hourlines",
    )
}

/**
 * Provides a LimitLineLayer of hour lines for the given parameters, which can be used to configure a MeldaLioGraph.
 *
 * It provides hour lines for different kinds of use cases.
 * The horizontal extent of the hour lines can be set via the [lineCoverage] parameter.
 * The [labelCriteria] parameter can be used to determine for which hour lines the label should be displayed.
 *
 * @param targetTime the time position in the graph where the hour lines should be placed initially
 * @param labelCriteria a function that determines whether a label should be displayed for a given time.
 * @param distanceBetweenHourLines the duration between two adjacent hour lines
 * @param lineStyle the style of the lines
 * @param lineCoverage the horizontal extent of the hour lines.
 * @param labelStyle the style of the hour lines labels
 */
fun MeldaLioGraphView.getHourLines(
    targetTime: Instant,
    distanceBetweenHourLines: Duration = Duration.ofHours(1),
    labelCriteria: (LocalTime) -> Boolean = { true },
    lineStyle: LineStyle = ProvideTherapyHourLinesUseCase.HOUR_LINE_STYLE,
    labelStyle: LabelStyle = ProvideTherapyHourLinesUseCase.HOUR_LABEL_STYLE,
    lineCoverage: LineCoverage = LineCoverage.Full
): LimitLineLayer {
    // A new formatter and use case are built on every call. Nothing is cached between calls.
    val timeFormatter = GraphTimeFormatter(context)
    // Style and coverage are fixed when the use case is built. Target time, spacing and label
    // filter are passed per invocation.
    val provideLimitLines = ProvideHourLinesUseCase(
        timeFormatter::formatTime,
        lineStyle,
        labelStyle,
        lineCoverage,
    )
    // labelCriteria decides per line time whether a label is drawn. The default { true } labels
    // every line.
    return provideLimitLines(targetTime, distanceBetweenHourLines, labelCriteria)
}
/**
 * Provides a LimitLineLayer of hour lines for the given parameters, which can be used to configure a MeldaLioGraph.
 *
 * It provides hour lines for different kinds of use cases.
 * The horizontal extent of the hour lines can be set via the [lineCoverage] parameter.
 * The [labelCriteria] parameter can be used to determine for which hour lines the label should be displayed.
 *
 * @param targetTime the time position in the graph where the hour lines should be placed initially
 * @param labelCriteria a function that determines whether a label should be displayed for a given time.
 * @param distanceBetweenHourLines the duration between two adjacent hour lines
 * @param timeFormatter the formatter to use for the hour lines.
 * @param lineStyle the style of the lines
 * @param lineCoverage the horizontal extent of the hour lines.
 * @param labelStyle the style of the hour lines labels
 */
fun MeldaLioGraphView.getHourLines(
    targetTime: Instant,
    distanceBetweenHourLines: Duration = Duration.ofHours(1),
    labelCriteria: (LocalTime) -> Boolean = { true },
    timeFormatter: TimeFormatter,
    lineStyle: LineStyle = ProvideTherapyHourLinesUseCase.HOUR_LINE_STYLE,
    labelStyle: LabelStyle = ProvideTherapyHourLinesUseCase.HOUR_LABEL_STYLE,
    lineCoverage: LineCoverage = LineCoverage.Full
): LimitLineLayer {
    // Same as the overload above, except that formatLocalTime of the given TimeFormatter supplies
    // the label text.
    val provideLimitLines = ProvideHourLinesUseCase(
        timeFormatter::formatLocalTime,
        lineStyle,
        labelStyle,
        lineCoverage,
    )
    return provideLimitLines(targetTime, distanceBetweenHourLines, labelCriteria)
}

/**
 * Hands the layer to the graph as a list under the HourLines' tag.
 */
fun HourLines.applyTo(graph: MeldaLioGraph) {
    // The layer is turned into a list because putLimitLines takes the limit lines as a list.
    return graph.putLimitLines(limitLines = listOf(limitLineLayer), tag = tag)
}

/**
 * Retrieves the hour lines layer for the specified therapy graph type and graph context.
 *
 * The hour lines layer is used to display hour lines on the therapy graph.
 *
 * @param therapyGraphType The type of therapy graph ([TherapyGraphType.BGM] or [TherapyGraphType.CGM]).
 * @param graphContext The context of the graph (home or detail screen).
 * @param initialState The initial state of the graph, whose target position places the hour lines.
 * @param timeFormatter The formatter for formatting the time values on the hour lines.
 *
 * @return The [LimitLineLayer] representing the hour lines layer.
 */
private fun getHourLinesLayer(
    therapyGraphType: TherapyGraphType,
    graphContext: GraphContext,
    initialState: InitialGraphState,
    timeFormatter: (LocalTime) -> String,
): LimitLineLayer {
    // Lines are placed relative to the initial target position, converted back from an x
    // coordinate to an Instant, and shaped by the graph type and context.
    return ProvideTherapyHourLinesUseCase(therapyGraphType, timeFormatter).invoke(
        initialState.targetPosition.toInstant,
        graphContext
    )
}

/**
 * Sets up the initial graph space of the view.
 *
 * This method initializes the graph space and view port based on the specified [TherapyGraphType] and [GraphContext].
 * It also updates the current [TherapyGraphType] and [graphContext] properties of the view.
 *
 * @param therapyGraphType The type of therapy graph being used.
 * @param graphContext The [GraphContext] for the graph.
 * @return If the view was just initialized, this will return values to setup the meldalio graph wrapper.
 * If it was already initialized, it will return null.
 */
internal fun TherapyGraphView.setUpInitialGraphSpace(
    therapyGraphType: TherapyGraphType,
    graphContext: GraphContext,
): InitialGraphState? {
    // Returns null only when both the graph type and the context equal the stored ones (compared
    // with ==). A change in either one recomputes the graph space and view port, so a detail
    // screen with a different center is set up again.
    if (therapyGraphType == this.therapyGraphType && graphContext == this.graphContext) return null
    // Destructuring follows ViewState's declaration order. graphSpace and viewPort share the type
    // CoordinateSpace, so reordering ViewState's properties would swap them silently, with no
    // compile error.
    val (graphSpace: CoordinateSpace, viewPort: CoordinateSpace, targetPosition: Coordinate) = when (graphContext) {
        GraphContext.HomeScreen -> getHomeGraphSpace(therapyGraphType)
        is GraphContext.DetailScreen -> getDetailGraphSpace(graphContext.center, therapyGraphType)
    }
    // The view is updated before the state is returned. The stored type and context are what the
    // early-return check compares on the next call.
    setGraphSpace(graphSpace)
    setViewPort(viewPort)
    this.therapyGraphType = therapyGraphType
    this.graphContext = graphContext

    // The same three values go back to the caller so the MeldaLioGraph can start from the space,
    // view port and target position the view now holds.
    return InitialGraphState(graphSpace, viewPort, targetPosition)
}

private fun getDetailGraphSpace(
    center: Instant,
    therapyGraphType: TherapyGraphType,
): ViewState {
    // The detail view port is built around the given center rather than the current time.
    val viewPort = GraphSpaceHelper.getDetailViewPort(center.asX, therapyGraphType)
    // The graph space equals the view port, so the detail graph cannot be scrolled beyond its
    // initial window. The target position is the requested center.
    return ViewState(viewPort, viewPort, center.asX)
}

private fun getHomeGraphSpace(therapyGraphType: TherapyGraphType): ViewState {
    // The home graph is always anchored at the current time, read once when the view is set up.
    val center = CurrentTime.nowInstant.asX
    val viewPort = GraphSpaceHelper.getHomeViewPort(center, therapyGraphType)
    // Only the START side is extended, by INITIAL_HOME_GRAPH_DURATION converted to an x distance.
    // The other edge of the graph space stays at the view port's edge.
    val graphSpace = viewPort.extend(
        GraphBoundary.START,
        TherapyGraph.INITIAL_HOME_GRAPH_DURATION.asX
    )
    return ViewState(graphSpace, viewPort, center)
}
