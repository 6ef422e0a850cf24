/*
 * Converts every layer held for a graph, plus an optional indicator, into the flat, draw-ordered
 * list of render sets that the renderer consumes. The invoke entry point walks the data set, limit
 * line and section layer maps in that order, then the indicator, and routes each layer by its
 * concrete type into one of two buckets of a RenderSetHolder: plain render sets or label render
 * sets. Labels are kept apart so that, when the settings ask for it, the collision handler can
 * reposition them against the graph's bottom edge before they are merged with the rest. The merged
 * list is sorted by draw order and returned read-only.
 */
package com.meldalio.ui.components.graph.android.viewport

import android.graphics.Paint
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.ui.components.graph.android.GraphDataHolder
import com.meldalio.ui.components.graph.android.rendering.FontHandler
import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.rendering.RenderSet.LabelRenderSet
import com.meldalio.ui.components.graph.android.style.TransformLabelStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.style.TransformLineStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.style.TransformScatterStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.api.GraphSettings
import com.meldalio.ui.components.graph.api.entity.GraphIndicator
import com.meldalio.ui.components.graph.api.entity.HighlightingState
import com.meldalio.ui.components.graph.api.layer.Layer
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LabelDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.util.Collections

/**
 * The injected style transformers turn each layer's style into render configuration; they are not
 * used here directly but handed down to each layer's own conversion function.
 */
internal class TransformToRenderSetsUseCase(
    private val pixelConverter: PixelConverter,
    private val transformLineStyleToRenderConfig: TransformLineStyleToRenderConfigUseCase,
    private val transformScatterStyleToRenderConfig: TransformScatterStyleToRenderConfigUseCase,
    private val transformSectionStyleToRenderConfigUseCase: TransformSectionStyleToRenderConfigUseCase,
    private val transformLabelStyleToRenderConfig: TransformLabelStyleToRenderConfigUseCase,
    private val labelSetCollisionHandler: LabelSetCollisionHandler,
) {

    /**
     * Created once and reused on every invoke as the text paint for limit-line label layout and
     * for collision resolution, so no Paint is allocated per call.
     */
    private val computePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Builds the render sets for one viewport state. A null highlighting state is passed through
     * to the scatter conversion, and a null indicator adds nothing. Throws IllegalStateException
     * if any layer is of a type the dispatcher does not handle.
     */
    internal operator fun invoke(
        viewPortState: ViewPortState,
        highlightingState: HighlightingState?,
        fontHandler: FontHandler,
        graphDataHolder: GraphDataHolder,
        graphIndicator: GraphIndicator?,
        graphSettings: GraphSettings,
    ): List<RenderSet> {
        val renderSets = RenderSetHolder()

        // Insertion order matters: sortBy is stable, so render sets that share a draw order keep
        // this order, with data sets first, then limit lines, then sections, then the indicator,
        // and labels after all of them.
        graphDataHolder.dataSetMap.addLayersAsRenderSets(renderSets, viewPortState, highlightingState, fontHandler)
        graphDataHolder.limitLineMap.addLayersAsRenderSets(renderSets, viewPortState, highlightingState, fontHandler)
        graphDataHolder.sectionLayerMap.addLayersAsRenderSets(renderSets, viewPortState, highlightingState, fontHandler)

        graphIndicator?.also { indicator ->
            renderSets.addLayerAsRenderSet(indicator, viewPortState, highlightingState, fontHandler)
        }

        val combinedRenderSets = mutableListOf<RenderSet>()
        combinedRenderSets.addAll(renderSets.renderSets)
        val resolvedLabelSets = if (graphSettings.resolveLabelCollisions) {
            // The height passed is the graph's bottom edge in view pixels, topOffset plus the
            // drawable height; for example, a top margin of 16 px and a height of 300 px give 316.
            labelSetCollisionHandler.getResolvedRenderSets(
                renderSets = renderSets.labelRenderSets,
                graphHeight = viewPortState.graphSizeParams.run { (viewPortState.graphSizeParams.topOffset + height).value },
                fontHandler = fontHandler,
                textPaint = computePaint,
            )
        } else {
            // Without collision handling the labels are used exactly as collected.
            renderSets.labelRenderSets
        }
        combinedRenderSets.addAll(resolvedLabelSets)

        // Sort only if multiple renderSets are appended!
        if (combinedRenderSets.size > 1) {
            combinedRenderSets.sortBy { renderSet -> renderSet.drawOrder }
        }

        // Read-only view over the list built in this call; no other reference to that list is
        // kept, so later calls cannot change a returned result.
        return Collections.unmodifiableList(combinedRenderSets)
    }

    /**
     * Two buckets filled while walking the layers; labels are kept separate so they can go through
     * collision resolution as one group.
     */
    data class RenderSetHolder(
        val renderSets: MutableList<RenderSet> = mutableListOf(),
        val labelRenderSets: MutableList<LabelRenderSet> = mutableListOf(),
    )

    /**
     * Walks every collection in the map and ignores the keys, so the map's own iteration order
     * decides the order within each layer kind.
     */
    private fun Map<String, Collection<Layer>>.addLayersAsRenderSets(
        holder: RenderSetHolder,
        viewPortState: ViewPortState,
        highlightingState: HighlightingState?,
        fontHandler: FontHandler,
    ) {
        for (layers in values) {
            for (layer in layers) {
                holder.addLayerAsRenderSet(layer, viewPortState, highlightingState, fontHandler)
            }
        }
    }

    private fun RenderSetHolder.addLayerAsRenderSet(
        layer: Layer,
        viewPortState: ViewPortState,
        highlightingState: HighlightingState?,
        fontHandler: FontHandler,
    ) {
        // Dispatches on the concrete layer type; each branch decides which bucket its output goes
        // to and whether one layer yields one render set or several.
        when (layer) {
            is LineDataSet -> {
                renderSets.add(layer.toRenderSet(viewPortState, transformLineStyleToRenderConfig))
            }

            is ScatterDataSet -> {
                // A scatter layer can yield several render sets, and this is the only branch that
                // receives the highlighting state.
                val scatterRenderSets =
                    layer.getRenderSets(
                        viewPortState = viewPortState,
                        highlightingState = highlightingState,
                        transformScatterStyleToRenderConfig = transformScatterStyleToRenderConfig,
                    )

                renderSets.addAll(scatterRenderSets)
            }

            is LimitLineLayer -> {
                // A limit line yields its line render set plus its label render sets; the labels
                // go to the label bucket so they take part in collision resolution.
                val (limitLine, labelSets) = layer.getRenderSets(
                    viewPortState = viewPortState,
                    fontHandler = fontHandler,
                    transformLineStyleToRenderConfig = transformLineStyleToRenderConfig,
                    transformLabelStyleToRenderConfig = transformLabelStyleToRenderConfig,
                    pixelConverter = pixelConverter,
                    textPaint = computePaint,
                )
                renderSets.add(limitLine)
                labelRenderSets.addAll(labelSets)
            }

            is SectionLayer -> {
                renderSets.add(
                    layer.toRenderSet(
                        viewPortState = viewPortState,
                        transformSectionStyleToRenderConfigUseCase = transformSectionStyleToRenderConfigUseCase,
                    ),
                )
            }

            is LabelDataSet -> {
                // Label data sets also go to the label bucket rather than the plain one.
                labelRenderSets.add(layer.toRenderSet(viewPortState, transformLabelStyleToRenderConfig))
            }

            is GraphIndicator -> {
                // Handles the optional indicator passed to invoke; it can expand into several
                // render sets built with both the line and the scatter style transformers.
                renderSets.addAll(
                    layer.toRenderSet(
                        viewPortState,
                        transformLineStyleToRenderConfig = transformLineStyleToRenderConfig,
                        transformScatterStyleToRenderConfig = transformScatterStyleToRenderConfig,
                    ),
                )
            }

            else -> {
                // Any other Layer subtype aborts the whole conversion, so a new layer type needs
                // its own branch here.
                throw IllegalStateException("$layer is not supported!")
            }
        }
    }
}
