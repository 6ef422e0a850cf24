/*
 * Defines the sealed family of drawable batches (lines, scatter points, labels and sections), each
 * carrying its coordinates, a style config and a draw order. The coordinates are FloatArrays,
 * which compare by reference, so every subclass overrides equals and hashCode to compare array
 * contents instead. Two sets are equal when their coordinates, texts where present and config
 * match. drawOrder and drawOverClipSides are left out of both equality and hashing.
 */
package com.meldalio.ui.components.graph.android.rendering

import com.meldalio.ui.components.graph.android.style.LabelRenderConfig
import com.meldalio.ui.components.graph.android.style.ScatterRenderConfig
import com.meldalio.ui.components.graph.api.GraphBoundary
import java.io.Serializable

sealed class RenderSet : Serializable {

    abstract val drawOrder: Float
    /**
     * Empty by default; SectionRenderSet does not override it, so it always reports an empty
     * collection.
     */
    open val drawOverClipSides: Collection<GraphBoundary> = emptyList()

    /**
     * Each FloatArray is one polyline of x/y pairs, which is how LineSetRenderer reads it.
     */
    class LineRenderSet(
        val lines: List<FloatArray>,
        val renderConfig: LineRenderConfig,
        override val drawOrder: Float,
        override val drawOverClipSides: Collection<GraphBoundary> = emptyList(),
    ) : RenderSet() {

        override fun toString(): String {
            // Prints only how many lines there are, not their coordinates.
            return "LineRenderSet(lines=${lines.count()}, renderConfig=$renderConfig)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null value, or any other RenderSet subclass, is never equal.
            if (other?.javaClass != javaClass) return false

            other as LineRenderSet
            // Lines are compared in order with contentEquals, because list equality would compare
            // the arrays by reference; the same lines in a different order are unequal.
            if (lines.size != other.lines.size) return false
            lines.indices.forEach {
                if (!lines[it].contentEquals(other.lines[it])) return false
            }

            if (renderConfig != other.renderConfig) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the list of content hashes, so sets that are equal by content also get equal
            // hashes.
            var result = lines.map { it.contentHashCode() }.hashCode()
            result = 31 * result + renderConfig.hashCode()
            return result
        }
    }

    class ScatterRenderSet(
        val points: FloatArray,
        val renderConfig: ScatterRenderConfig,
        override val drawOrder: Float,
        override val drawOverClipSides: Collection<GraphBoundary> = emptyList(),
    ) : RenderSet() {

        override fun toString(): String {
            // Unlike LineRenderSet, this prints every coordinate.
            return "ScatterRenderSet(points=${points.contentToString()}, renderConfig=$renderConfig)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ScatterRenderSet

            if (!points.contentEquals(other.points)) return false
            if (renderConfig != other.renderConfig) return false

            return true
        }

        override fun hashCode(): Int {
            var result = points.contentHashCode()
            result = 31 * result + renderConfig.hashCode()
            return result
        }
    }

    /**
     * points is the flat join of each label's coordinates, in the same order as texts, as
     * toRenderSet builds it.
     */
    class LabelRenderSet(
        val points: FloatArray,
        val texts: List<String>,
        val renderConfig: LabelRenderConfig,
        override val drawOrder: Float,
        override val drawOverClipSides: Collection<GraphBoundary> = emptyList(),
    ) : RenderSet() {

        override fun toString(): String {
            // toList prints the array's contents rather than its reference.
            return "LabelRenderSet(points=${points.toList()}, texts=$texts, renderConfig=$renderConfig)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as LabelRenderSet

            if (!points.contentEquals(other.points)) return false
            if (texts != other.texts) return false
            if (renderConfig != other.renderConfig) return false

            return true
        }

        override fun hashCode(): Int {
            var result = points.contentHashCode()
            result = 31 * result + texts.hashCode()
            result = 31 * result + renderConfig.hashCode()
            return result
        }
    }

    /**
     * Takes no drawOverClipSides parameter, unlike the other three subclasses.
     */
    class SectionRenderSet(
        val points: List<FloatArray>,
        val renderConfig: SectionRenderConfig,
        override val drawOrder: Float,
    ) : RenderSet() {

        override fun toString(): String {
            return "SectionRenderSet(points=${points.count()}, renderConfig=$renderConfig)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as SectionRenderSet
            if (points.size != other.points.size) return false
            // Same ordered, element-by-element content comparison as in LineRenderSet.
            points.indices.forEach {
                if (!points[it].contentEquals(other.points[it])) return false
            }
            if (renderConfig != other.renderConfig) return false

            return true
        }

        override fun hashCode(): Int {
            var result = points.map { it.contentHashCode() }.hashCode()
            result = 31 * result + renderConfig.hashCode()
            return result
        }
    }
}
