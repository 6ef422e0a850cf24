/*
 * Draws data sets, section layers and limit lines on an Android view, and turns touches into view
 * port moves and graph events. The ViewPortHandler holds graph space, view port, offsets, view
 * size and margins, and it publishes ViewPortState. While the view is attached, a scope on the ui
 * dispatcher collects that state and the touch pipelines. refreshViewSpace builds render sets on
 * the default dispatcher, stores them with the clip definition and invalidates; onDraw then paints
 * only what was stored. Events for callers go through eventFlow; the interaction state comes from
 * the caller's onPreDraw callback.
 */
package com.meldalio.ui.components.graph.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.collection.LruCache
import com.meldalio.architecture.injector.getInjector
import com.meldalio.async.coroutine.AndroidDispatcherProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.ui.components.graph.R
import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import com.meldalio.ui.components.graph.android.interaction.TouchEventListener
import com.meldalio.ui.components.graph.android.rendering.FontHandler
import com.meldalio.ui.components.graph.android.rendering.LabelSetRenderer
import com.meldalio.ui.components.graph.android.rendering.LineSetRenderer
import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.rendering.Renderer
import com.meldalio.ui.components.graph.android.rendering.ScatterSetRenderer
import com.meldalio.ui.components.graph.android.rendering.SectionSetRenderer
import com.meldalio.ui.components.graph.android.style.GradientShaderFactory
import com.meldalio.ui.components.graph.android.style.LinearGradientFactory
import com.meldalio.ui.components.graph.android.style.RenderConfig
import com.meldalio.ui.components.graph.android.style.StyleHash
import com.meldalio.ui.components.graph.android.style.TransformLabelStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.style.TransformLineStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.style.TransformScatterStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.viewport.CalculateGraphMarginsUseCase
import com.meldalio.ui.components.graph.android.viewport.CheckGraphBoundariesUseCase
import com.meldalio.ui.components.graph.android.viewport.ClipDefinition
import com.meldalio.ui.components.graph.android.viewport.LabelSetCollisionHandler
import com.meldalio.ui.components.graph.android.viewport.TransformSectionStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.viewport.TransformToRenderSetsUseCase
import com.meldalio.ui.components.graph.android.viewport.ViewPortHandler
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.android.viewport.ViewSize
import com.meldalio.ui.components.graph.android.viewport.drawingArea
import com.meldalio.ui.components.graph.android.viewport.moveViewPort
import com.meldalio.ui.components.graph.android.viewport.obtainClipDefinition
import com.meldalio.ui.components.graph.android.viewport.viewToXCoordinate
import com.meldalio.ui.components.graph.android.viewport.viewToYCoordinate
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.GraphSettings
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.InteractionState
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.ViewPortOffSets
import com.meldalio.ui.components.graph.api.entity.center
import com.meldalio.ui.components.graph.api.entity.pixelsToXCoordinate
import com.meldalio.ui.components.graph.api.entity.pixelsToYCoordinate
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Android view that draws the data sets, limit lines and section layers put into it, inside a
 * scrollable view port of its graph space.
 *
 * Inflated from a layout, it gets its collaborators from the [GraphViewInjector]; the other
 * constructors build them from the given resource provider, pixel converter and dispatchers.
 * While attached, every view port change is turned into render sets on the default dispatcher and
 * drawn on the next frame, with the interaction state that [onPreDraw] gives for the view port.
 * Drags move the view port when [settings] allow scrolling and are reported as pointer moves when
 * they don't; taps are reported as tap events.
 */
open class MeldaLioGraphView : View, MeldaLioGraph {

    /**
     * These four lateinit collaborators are set from outside, by the injector or by
     * manualInjectionForMeldaLioGraphView. In edit mode nothing sets them, and reading one before
     * it is set throws UninitializedPropertyAccessException.
     */
    internal lateinit var transformToRenderSets: TransformToRenderSetsUseCase
    internal lateinit var renderer: Renderer
    internal lateinit var dispatcherProvider: DispatcherProvider
    internal lateinit var calculateGraphMargins: CalculateGraphMarginsUseCase

    /**
     * The setter is private and only setStateFrom writes into this handler. State is copied in
     * rather than replacing the object, so the viewPortState flow collected since attach keeps
     * feeding the view.
     */
    internal var viewPortHandler = ViewPortHandler()
        private set

    /**
     * Holds data sets, section layers and limit lines, keyed by tag, and is given a refresh hook
     * on this view.
     */
    private val graphDataHolder = GraphDataHolder(DataHolderRefresh(this))
    /**
     * Its typeface is used for margin measuring, render set building and drawing; it is null when
     * no font was loaded.
     */
    private val fontHandler = FontHandler()
    /**
     * Serves both as the gesture detector's listener and as the source of touchEvents and
     * programmatic scrolls, once bound in onAttachedToWindow.
     */
    private val touchEventListener = TouchEventListener(context)
    private val gestureDetector = GestureDetector(context, touchEventListener)
    private val checkGraphBoundaries = CheckGraphBoundariesUseCase()

    /**
     * Has no replay, so an event emitted while nobody collects is lost. With a collector, up to 10
     * events queue without suspending. When 10 are already pending, tryEmit returns false and the
     * new event is dropped.
     */
    private val eventFlow = MutableSharedFlow<GraphEvent>(extraBufferCapacity = EVENT_BUFFER_CAPACITY)
    override val events: Flow<GraphEvent> = eventFlow

    /**
     * Supplied by the caller. It receives the current view port and the marker size in
     * coordinates, and returns what to highlight.
     */
    override var onPreDraw: ((CoordinateSpace, Point) -> InteractionState)? = null

    override val settings: GraphSettings = GraphSettings()

    /**
     * The last result of onPreDraw. It is read while render sets are built and kept across
     * instance state saves; it stays null until onPreDraw first runs.
     */
    private var interactionState: InteractionState? = null
    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow, so refreshes are launched
     * only while attached.
     */
    private var viewScope: CoroutineScope? = null

    // What onDraw paints: the render sets and clips of the last view port state.
    private var renderSets: List<RenderSet> = emptyList()
    /**
     * The clip definition of lastViewPortState, paired with renderSets for onDraw.
     */
    private var clipDefinition = ClipDefinition()
    /**
     * The newest state handed to refreshViewSpace. It is null until the first state arrives after
     * attach; scrollTo, refreshAfterDataUpdate and withViewPortState all do nothing until it is
     * set.
     */
    private var lastViewPortState: ViewPortState? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // The TypedArray is recycled in finally, so it is returned even when loading the font
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.MeldaLioGraphView, defStyleAttr, 0).apply {
            try {
                fontHandler.loadFont(context, this)
            } finally {
                recycle()
            }
        }
        // Layout previews run in edit mode, where no injector is asked and the lateinit
        // collaborators stay unset.
        if (!isInEditMode) getInjector<GraphViewInjector>().inject(this)
    }

    /**
     * For building the view in code. With fontFamilyResId left at NO_FONT, no font is loaded and
     * the typeface stays null, so margins fall back to Typeface.DEFAULT.
     */
    constructor(
        context: Context,
        resourceProvider: AndroidResourceProvider,
        pixelConverter: PixelConverter = DefaultPixelConverter(context),
        dispatcherProvider: DispatcherProvider = AndroidDispatcherProvider(),
        fontFamilyResId: Int = FontHandler.NO_FONT,
    ) : super(context) {
        if (fontFamilyResId != FontHandler.NO_FONT) fontHandler.loadFont(context, fontFamilyResId)
        injectManually(resourceProvider, pixelConverter, dispatcherProvider)
    }

    /**
     * Same as the previous constructor, but takes a ready typeface instead of a font resource.
     */
    constructor(
        context: Context,
        resourceProvider: AndroidResourceProvider,
        pixelConverter: PixelConverter = DefaultPixelConverter(context),
        dispatcherProvider: DispatcherProvider = AndroidDispatcherProvider(),
        typeface: Typeface,
    ) : super(context) {
        fontHandler.setTypeface(typeface)
        injectManually(resourceProvider, pixelConverter, dispatcherProvider)
    }

    /**
     * Builds the whole render pipeline by hand. One LruCache of 100 RenderConfigs, keyed by
     * StyleHash, is shared by all four style transformers. One gradient shader factory is shared
     * by the line and section transformers.
     */
    private fun injectManually(
        resourceProvider: AndroidResourceProvider,
        pixelConverter: PixelConverter,
        dispatcherProvider: DispatcherProvider,
    ) {
        val cache = LruCache<StyleHash, RenderConfig>(STYLE_CACHE_SIZE)
        val gradientShaderFactory = GradientShaderFactory(resourceProvider, LinearGradientFactory())
        manualInjectionForMeldaLioGraphView(
            meldaLioGraphView = this,
            transformToRenderSets = TransformToRenderSetsUseCase(
                pixelConverter = pixelConverter,
                transformLineStyleToRenderConfig =
                    TransformLineStyleToRenderConfigUseCase(resourceProvider, pixelConverter, gradientShaderFactory, cache),
                transformScatterStyleToRenderConfig =
                    TransformScatterStyleToRenderConfigUseCase(resourceProvider, pixelConverter, cache),
                transformSectionStyleToRenderConfigUseCase =
                    TransformSectionStyleToRenderConfigUseCase(resourceProvider, gradientShaderFactory, cache),
                transformLabelStyleToRenderConfig =
                    TransformLabelStyleToRenderConfigUseCase(resourceProvider, pixelConverter, cache),
                labelSetCollisionHandler = LabelSetCollisionHandler(),
            ),
            renderer = Renderer(LineSetRenderer(), ScatterSetRenderer(), SectionSetRenderer(), LabelSetRenderer()),
            dispatcherProvider = dispatcherProvider,
            calculateGraphMarginsUseCase = CalculateGraphMarginsUseCase(pixelConverter),
        )
    }

    // region MeldaLioGraph
    override fun getDataSets(tag: String): Collection<DataSet> = graphDataHolder.getDataSets(tag)

    override fun getSectionLayers(tag: String): Collection<SectionLayer> = graphDataHolder.getSectionLayers(tag)

    override fun getLimitLines(tag: String): Collection<LimitLineLayer> = graphDataHolder.getLimitLines(tag)

    /**
     * The graph space, view port and offset setters only update viewPortHandler; the change
     * reaches the screen through the viewPortState flow collected while attached.
     */
    override fun setGraphSpace(graphSpace: CoordinateSpace) = viewPortHandler.onGraphSpaceSet(graphSpace)

    override fun setViewPort(viewPort: CoordinateSpace) = viewPortHandler.onViewPortChanged(viewPort)

    override fun setViewPortOffsets(viewPortOffsets: ViewPortOffSets) =
        viewPortHandler.onViewPortOffsetsChanged(viewPortOffsets)

    /**
     * The put methods only store into graphDataHolder; what gets redrawn depends on its refresh
     * hook.
     */
    override fun putDataSets(dataSets: Collection<DataSet>, tag: String) = graphDataHolder.putDataSets(dataSets, tag)

    override fun putSectionLayers(sectionLayers: Collection<SectionLayer>, tag: String) =
        graphDataHolder.putSectionLayers(sectionLayers, tag)

    override fun putLimitLines(limitLines: Collection<LimitLineLayer>, tag: String) =
        graphDataHolder.putLimitLines(limitLines, tag)

    /**
     * Does nothing before the first state has arrived. A null axis keeps that axis at the current
     * view port centre: for example, scrollTo(5, null) with a y centre of 120 scrolls to (5, 120).
     */
    override fun scrollTo(x: Coordinate?, y: Coordinate?, smoothScroll: Boolean, fromUser: Boolean) {
        val state = lastViewPortState ?: return
        touchEventListener.scrollTo(
            x = x ?: state.viewPort.xAxis.center,
            y = y ?: state.viewPort.yAxis.center,
            smoothScroll = smoothScroll,
            fromUser = fromUser,
        )
    }

    /**
     * Scrolls along one axis only; the other axis gets a zero distance.
     */
    override fun scrollXBy(distance: Coordinate, smoothScroll: Boolean, fromUser: Boolean) =
        touchEventListener.scrollBy(distance, Coordinate(0.0), smoothScroll, fromUser)

    override fun scrollYBy(distance: Coordinate, smoothScroll: Boolean, fromUser: Boolean) =
        touchEventListener.scrollBy(Coordinate(0.0), distance, smoothScroll, fromUser)
    // endregion

    /**
     * Result of a drag: the view port after the move, or null when the graph can't scroll.
     */
    data class ViewPortMovement(
        val viewPort: CoordinateSpace?,
        val fromUser: Boolean,
    )

    /**
     * Puts the view port through [onPreDraw] with the size of a marker in coordinates; the
     * interaction state it returns is drawn with the next render sets.
     */
    internal fun updateInteractionState(viewPortState: ViewPortState): ViewPortState {
        // The 24 px marker is converted per axis with the graph ratios, so it becomes a width in x
        // coordinates and a height in y coordinates. Without onPreDraw, interactionState keeps its
        // old value. The state is returned unchanged, so the call can be chained into
        // refreshViewSpace.
        onPreDraw?.let { provider ->
            val markerSize = Point(
                MARKER_SIZE_PX.pixelsToXCoordinate(viewPortState.graphRatios),
                MARKER_SIZE_PX.pixelsToYCoordinate(viewPortState.graphRatios),
            )
            interactionState = provider(viewPortState.viewPort, markerSize)
        }
        return viewPortState
    }

    /**
     * A tap at [point]: reported as an event, then the interaction state is worked out again.
     */
    internal fun updateInteractionState(viewPortState: ViewPortState, point: Point): ViewPortState {
        // The tap is reported before the interaction state is worked out again; if the event
        // buffer is full, tryEmit drops it.
        eventFlow.tryEmit(GraphEvent.TapEvent(point.xCoordinate, point.yCoordinate))
        return updateInteractionState(viewPortState)
    }

    /**
     * The scrollable setting goes into moveViewPort, whose null result onViewPortMoved treats as
     * "no move". fromUser is carried along for the ScrollEvent.
     */
    internal fun moveViewPort(event: TouchEvent.DragEvent, viewPortState: ViewPortState): ViewPortMovement =
        ViewPortMovement(
            viewPort = moveViewPort(
                dragEvent = event,
                scrollable = settings.scrollable,
                graphRatios = viewPortState.graphRatios,
                coordinateSpace = viewPortState.graphSpace,
                viewPort = viewPortState.viewPort,
            ),
            fromUser = event.fromUser,
        )

    /**
     * Maps a position on the view to the graph point under it; the state goes along so the next
     * step works with the same view port.
     */
    internal fun mapEventPositionToPoint(x: Float, y: Float, viewPortState: ViewPortState): Pair<Point, ViewPortState> =
        Point(x.viewToXCoordinate(viewPortState), y.viewToYCoordinate(viewPortState)) to viewPortState

    /**
     * New data: the margins follow the limit line labels, then the current state is drawn again.
     */
    internal fun refreshAfterDataUpdate() {
        // This guard skips the margin step when the view was never injected, as in edit mode,
        // instead of throwing. The margins are measured from every tag's limit lines, with
        // Typeface.DEFAULT when no font was loaded.
        if (::calculateGraphMargins.isInitialized) {
            viewPortHandler.onGraphMarginsChanged(
                calculateGraphMargins(
                    limitLines = graphDataHolder.getAllLimitLines(),
                    minimumGraphMargins = settings.minimumGraphMargins,
                    typeface = fontHandler.typeface ?: Typeface.DEFAULT,
                ),
            )
        }
        // With no state drawn yet, there is nothing to redraw; the first state that arrives reads
        // graphDataHolder afresh anyway.
        val state = lastViewPortState ?: return
        // Launched only while attached; viewScope is null otherwise.
        viewScope?.launch { refreshViewSpace(state) }
    }

    internal suspend fun refreshViewSpace(viewPortState: ViewPortState) {
        // previous is captured before lastViewPortState is overwritten, so the size and ratio
        // checks below can see what changed. The state is stored before the slow step, so scrollTo
        // and the touch pipelines already work with it.
        val previous = lastViewPortState
        lastViewPortState = viewPortState
        // Render sets are built off the ui thread. When withContext returns, the code is back on
        // the caller's dispatcher (ui for viewScope), so the fields onDraw reads are written
        // there.
        val sets = withContext(dispatcherProvider.default) {
            transformToRenderSets(
                viewPortState = viewPortState,
                highlightingState = interactionState?.highlightingState,
                fontHandler = fontHandler,
                graphDataHolder = graphDataHolder,
                graphIndicator = interactionState?.indicator,
                graphSettings = settings,
            )
        }
        renderSets = sets
        clipDefinition = obtainClipDefinition(viewPortState)
        // An event is sent only when a value changes. On the first call previous is null, so both
        // the drawing area event and the ratios event are sent.
        if (previous?.graphSizeParams != viewPortState.graphSizeParams) {
            eventFlow.tryEmit(GraphEvent.GraphDrawingAreaUpdated(viewPortState.graphSizeParams.drawingArea))
        }
        if (previous?.graphRatios != viewPortState.graphRatios) {
            eventFlow.tryEmit(GraphEvent.GraphRatiosUpdated(viewPortState.graphRatios))
        }
        // Schedules onDraw, which paints the render sets and clip stored just above.
        invalidate()
    }

    /**
     * A null view port means the graph could not scroll, so no event is sent. The handler is
     * updated before the ScrollEvent goes out. The boundary check uses the graph space of the last
     * drawn state and sends one EndOfGraphSpace for each boundary it returns.
     */
    private fun onViewPortMoved(movement: ViewPortMovement) {
        val viewPort = movement.viewPort ?: return
        viewPortHandler.onViewPortChanged(viewPort)
        eventFlow.tryEmit(GraphEvent.ScrollEvent(viewPort, movement.fromUser))
        val graphSpace = lastViewPortState?.graphSpace ?: return
        checkGraphBoundaries(graphSpace, viewPort).forEach {
            eventFlow.tryEmit(GraphEvent.EndOfGraphSpace(it.boundary, it.distance))
        }
    }

    /**
     * Pairs each value with the last drawn state; values that arrive before any state exists are
     * dropped.
     */
    private fun <T> Flow<T>.withViewPortState(): Flow<Pair<T, ViewPortState>> =
        mapNotNull { value -> lastViewPortState?.let { value to it } }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh SupervisorJob is made on each attach, so one failing collector does not cancel
        // the others. Everything launched below runs on the ui dispatcher until detach.
        val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)
        viewScope = scope
        touchEventListener.bind(this, scope)

        // Each published view port state is handed on to RefreshViewSpaceReference.
        MapFlow1(viewPortHandler.viewPortState, this)
            .onEach { RefreshViewSpaceReference(this).invoke(it) }
            .launchIn(scope)

        // Four pipelines share these touch events: view port state, scrollable drags, taps and
        // unscrollable drags.
        val touchEvents = touchEventListener.touchEvents
        // DragEventFlow lets only drags through, so the pairs hold drag events.
        @Suppress("UNCHECKED_CAST")
        val drags = ScrollableDragFlow(DragEventFlow(touchEvents), this).withViewPortState()
            as Flow<Pair<TouchEvent.DragEvent, ViewPortState>>
        // MapFlow4 yields ViewPortMovements from the drags that ScrollableDragFlow lets through,
        // and onViewPortMoved applies each one.
        MapFlow4(drags, this)
            .onEach(::onViewPortMoved)
            .launchIn(scope)

        // Taps are paired with the drawn state and go through TapPositionFlow and
        // InteractionStateFlow; the resulting state is handed to RefreshViewSpaceSecondReference.
        InteractionStateFlow(TapPositionFlow(TapEventFlow(touchEvents).withViewPortState(), this), this)
            .onEach { RefreshViewSpaceSecondReference(this).invoke(it as ViewPortState) }
            .launchIn(scope)

        // Drags that UnscrollableDragFlow lets through do not move the view port. Each drag's end
        // position is mapped to a graph point and reported as a pointer move, then the interaction
        // state is worked out again and redrawn.
        UnscrollableDragFlow(DragEventFlowB(touchEvents), this).withViewPortState()
            .mapNotNull { (event, state) -> (event as? TouchEvent.DragEvent)?.let { mapEventPositionToPoint(it.endPositionX, it.endPositionY, state) } }
            .onEach { (point, state) ->
                eventFlow.tryEmit(GraphEvent.PointerMoveEvent(point.xCoordinate, point.yCoordinate))
                // refreshViewSpace is called directly here, so the collector waits until the
                // render sets for this pointer position are built.
                refreshViewSpace(updateInteractionState(state))
            }
            .launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        // Cancelling the scope stops every collector and any refresh in progress. Setting
        // viewScope to null stops refreshAfterDataUpdate from launching; the next attach builds a
        // new scope.
        viewScope?.cancel()
        viewScope = null
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The new size is passed in pixels; the handler then publishes a new state for the
        // attached collector.
        viewPortHandler.onViewSizeChanged(ViewSize(Px(w.toFloat()), Px(h.toFloat())))
    }

    /**
     * The gesture detector sees every event first; View's own handling runs only when the detector
     * does not consume the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paints whatever the last refreshViewSpace stored; before the first refresh, renderSets
        // is an empty list.
        renderer.draw(canvas, renderSets, clipDefinition, fontHandler.typeface)
    }

    /**
     * Data sets are saved only when serializeDataSets is on; otherwise an empty map is saved.
     * Limit lines and section layers are always saved. toMutableMap copies each map, so later puts
     * do not reach the saved state. The handler, settings and interaction state are stored as they
     * are.
     */
    override fun onSaveInstanceState(): Parcelable =
        MeldaLioGraphViewState(super.onSaveInstanceState()).also { state ->
            state.dataSets = graphDataHolder.dataSetMap.takeIf { settings.serializeDataSets }?.toMutableMap() ?: mutableMapOf()
            state.limitLines = graphDataHolder.limitLineMap.toMutableMap()
            state.sectionLayers = graphDataHolder.sectionLayerMap.toMutableMap()
            state.viewPortHandler = viewPortHandler
            state.graphSettings = settings
            state.interactionState = interactionState
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state this view did not save goes to View unchanged.
        if (state !is MeldaLioGraphViewState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Restored tags overwrite entries of the same tag; tags that are not in the saved state
        // are kept.
        state.dataSets.forEach { (tag, dataSets) -> graphDataHolder.dataSetMap[tag] = dataSets }
        state.limitLines.forEach { (tag, limitLines) -> graphDataHolder.limitLineMap[tag] = limitLines }
        state.sectionLayers.forEach { (tag, sectionLayers) -> graphDataHolder.sectionLayerMap[tag] = sectionLayers }
        // Copied into the existing handler instead of replacing it, so the viewPortState flow
        // collected since attach still drives drawing.
        state.viewPortHandler?.let { viewPortHandler.setStateFrom(it) }
        // settings is a val, so the restored values are copied field by field; a GraphSettings
        // field not listed here is not restored.
        state.graphSettings?.let { restored ->
            settings.scrollable.onXAxis = restored.scrollable.onXAxis
            settings.scrollable.onYAxis = restored.scrollable.onYAxis
            settings.serializeDataSets = restored.serializeDataSets
            settings.resolveLabelCollisions = restored.resolveLabelCollisions
            settings.minimumGraphMargins = restored.minimumGraphMargins
        }
        interactionState = state.interactionState
        // Recomputes the margins from the restored limit lines, and redraws if a state has already
        // been drawn.
        refreshAfterDataUpdate()
    }

    private companion object {
        /**
         * The size of the event buffer, as described at eventFlow.
         */
        const val EVENT_BUFFER_CAPACITY = 10
        /**
         * The number of RenderConfigs the shared style cache keeps.
         */
        const val STYLE_CACHE_SIZE = 100
        /**
         * The marker edge in pixels, converted to coordinates per axis for onPreDraw.
         */
        const val MARKER_SIZE_PX = 24f
    }
}
