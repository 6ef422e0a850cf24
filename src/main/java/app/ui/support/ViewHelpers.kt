/*
 * Holds UI helpers for Compose rendering, rounded-polygon geometry, log-level mapping, color
 * resolution and view translation. renderTestSection runs its body only when its arguments may
 * have changed, and it gets a list holder from rememberTranslationState. createRoundedPolygon
 * turns a flat x,y vertex array into alternating corner and edge features plus a center. The
 * translation helpers work as a pair: requestViewTranslation sends each node's text under the
 * "android:text" key, and applyTranslationOnMainThread hands the responses to
 * applyTranslationResponses on the main looper's thread, which reads that key back.
 * getPageSegmentIterator keeps one lazily created instance in x2.d_2.e, and the object also holds
 * two volatile policy fields.
 */
package app.ui.support

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Network
import android.os.Looper
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.graphics.ColorUtils
import app.delegates.DispatchWrapper
import app.delegates.MultiRoleDelegate
import functions.FunctionAdapter
import app.holder.ListHolder
import app.singletons.ContentSingletons
import com.meldalio.logbook.feature.pen.generic.ui.testsection.TestSectionContent
import app.dispatch6.a2_2
import androidx.compose.runtime.MutableState
import app.dispatch6.t1_2
import app.dispatch6.x0_2
import java.util.AbstractList
import java.util.function.Consumer
import java.util.logging.Level
import java.util.logging.LogRecord
import app.ui.icons.j0_2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import androidx.compose.runtime.internal.ComposableLambda

object ViewHelpers {

    @Volatile
    @JvmField
    var defaultPolicy: MultiRoleDelegate? = null

    @Volatile
    @JvmField
    var fallbackPolicy: DispatchWrapper? = null

    fun renderTestSection(
        modifier: Modifier,
        localHolder: a2_2,
        content: ComposableLambda,
        parentComposer: Composer,
        changed: Int
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-714464401)
        // Each parameter has a 3-bit slot in changed. If a slot is zero, the composer is asked
        // whether the argument changed: the first slot gets 4 for changed and 2 for same, and
        // later slots get the same flags shifted by 3 bits each (32/16, 256/128, 2048/1024).
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(localHolder)) 32 else 16
        }
        // defaultContent is not a parameter, but it gets its own slot so that a new singleton
        // instance also triggers recomposition.
        val defaultContent = ContentSingletons.defaultContent
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(defaultContent)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 2048 else 1024
        }
        // 0x493 is 1171, which is bit 0 plus the low "same" bit of all four slots (2+16+128+1024).
        // The body is skipped only when the result equals 1170, meaning every slot reports
        // unchanged and bit 0 is clear; dirty and 1 forces execution otherwise.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The MutableState is created once, on the first composition when the slot is still
            // Empty, and reused afterward.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                val newState = t1_2(null, x0_2.c)
                composer.updateRememberedValue(newState)
                rememberedValue = newState
            }
            val state = rememberedValue as MutableState<Any?>
            // Shifting right by 6 moves the defaultContent slot (0x180) down to bits 1-2 (0x6),
            // which is where rememberTranslationState expects its own first parameter's flags.
            val holder = rememberTranslationState(defaultContent, composer, (dirty shr 6) and 0xe)
            h1.r_2.a(
                localHolder.a(holder),
                r1.k.d(274270255, TestSectionContent(modifier, state, content, holder), composer),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // On restart, changed or 1 sets bit 0, so shouldExecute runs the body instead of skipping
        // it.
        if (scope != null) {
            // Restarts this group with the same arguments on recomposition.
            scope.d = { nextComposer: Composer, _: Int ->
                renderTestSection(modifier, localHolder, content, nextComposer, changed or 1)
            }
        }
    }

    fun createRoundedPolygon(
        vertices: FloatArray,
        rounding: w5.a_2,
        perVertexRounding: AbstractList<w5.a_2?>?,
        centerX: Float,
        centerY: Float
    ): w5.j {
        val one = 1.0f
        // vertices is a flat array of x,y pairs, so three vertices need six floats.
        // perVertexRounding, when given, must hold one entry per vertex; a null entry falls back
        // to rounding.
        if (vertices.size < 6) {
            throw IllegalArgumentException("Polygons must have at least 3 vertices")
        }
        if (vertices.size % 2 == 1) {
            throw IllegalArgumentException("The vertices array should have even size")
        }
        if (perVertexRounding != null && perVertexRounding.size * 2 != vertices.size) {
            throw IllegalArgumentException("perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)")
        }
        val cornerCubics = ArrayList<List<w5.b_2>>()
        val vertexCount = vertices.size / 2
        val roundedCorners = ArrayList<w5.h_2>()
        for (index in 0 until vertexCount) {
            val vertexRounding = perVertexRounding?.get(index) ?: rounding
            // Neighbor indices wrap around, giving float offsets. With 4 vertices, index 0 gets
            // previousIndex (0+3)%4*2 = 6 and nextIndex 2.
            val previousIndex = (index + vertexCount - 1) % vertexCount * 2
            val nextIndex = (index + 1) % vertexCount * 2
            val previous = w.i_2.a(vertices[previousIndex], vertices[previousIndex + 1])
            val currentIndex = index * 2
            val current = w.i_2.a(vertices[currentIndex], vertices[currentIndex + 1])
            val next = w.i_2.a(vertices[nextIndex], vertices[nextIndex + 1])
            roundedCorners.add(w5.h_2(previous, current, next, vertexRounding))
        }

        // For every side, how much of the requested cuts fits on it: (round cut ratio, cut ratio).
        val cutAdjustments = (0 until vertexCount).map { index ->
            val nextIndex = (index + 1) % vertexCount
            val expectedRoundCut = roundedCorners[index].h + roundedCorners[nextIndex].h
            val expectedCut = roundedCorners[nextIndex].c() + roundedCorners[index].c()
            val startX = vertices[index * 2]
            val startY = vertices[index * 2 + 1]
            val endX = vertices[nextIndex * 2]
            val endY = vertices[nextIndex * 2 + 1]
            val dx = startX - endX
            val dy = startY - endY
            val sideSize = sqrt(dy * dy + dx * dx)
            // Worked cases for a side of length 10: if the h sum is 12, the result is (10/12, 0),
            // so round cuts shrink and no extra cut fits. If h sums to 6 and c() to 14, the result
            // is (1, (10-6)/(14-6)=0.5). If both sums fit, the result is (1, 1).
            if (expectedRoundCut > sideSize) {
                Pair(sideSize / expectedRoundCut, 0.0f)
            } else if (expectedCut > sideSize) {
                Pair(one, (sideSize - expectedRoundCut) / (expectedCut - expectedRoundCut))
            } else {
                Pair(one, one)
            }
        }

        for (index in 0 until vertexCount) {
            var allowedCuts = FloatArray(2)
            var delta = 0
            var cutCount = 0
            // Delta 0 reads the side ending at this corner (index-1) and delta 1 reads the side
            // starting at it, so each corner is limited by both adjacent sides.
            while (delta < 2) {
                val (roundCutRatio, cutRatio) = cutAdjustments[(index + vertexCount - 1 + delta) % vertexCount]
                val roundCut = roundedCorners[index].h * roundCutRatio
                val allowedCut = v20.a_2.a(roundedCorners[index].c(), roundedCorners[index].h, cutRatio, roundCut)
                val newCount = cutCount + 1
                if (allowedCuts.size < newCount) {
                    allowedCuts = allowedCuts.copyOf(max(newCount, allowedCuts.size * 3 / 2))
                }
                allowedCuts[cutCount] = allowedCut
                delta++
                cutCount = newCount
            }
            val corner = roundedCorners[index]
            if (cutCount <= 0) {
                tx.f_2.x("Index must be between 0 and size")
            }
            val cut0 = allowedCuts[0]
            if (1 >= cutCount) {
                tx.f_2.x("Index must be between 0 and size")
            }
            val cut1 = allowedCuts[1]
            val secondDirection = corner.e
            val firstDirection = corner.d
            val cornerRadius = corner.f
            val vertex = corner.b
            // The smaller allowance is used so the rounding fits on both neighboring sides.
            val allowedCut = min(cut0, cut1)
            val expectedRoundCut = corner.h
            val cubics: List<w5.b_2>
            // A corner is rounded only if h, the allowed cut and f are all at least 0.0001.
            // Otherwise it falls back to one degenerate cubic that starts and ends at the vertex,
            // and corner.i becomes the vertex itself.
            if (!(expectedRoundCut < 0.0001f) && !(allowedCut < 0.0001f) && !(cornerRadius < 0.0001f)) {
                val actualRoundCut = min(allowedCut, expectedRoundCut)
                val actualCut0 = corner.a(cut0)
                val actualCut1 = corner.a(cut1)
                // The radius shrinks by the same factor as the round cut. For example, f=8, h=4
                // and an actual cut of 2 gives a radius of 4.
                val actualRadius = cornerRadius * actualRoundCut / expectedRoundCut
                // corner.i is offset from the vertex by sqrt(cut² + radius²), the hypotenuse of
                // the cut and the radius. The features list later reads corner.i back.
                corner.i = tx.f_2.t(
                    vertex,
                    tx.f_2.z(
                        sqrt(actualRoundCut * actualRoundCut + actualRadius * actualRadius),
                        tx.f_2.j(tx.f_2.h(2.0f, tx.f_2.t(firstDirection, secondDirection)))
                    )
                )
                val cornerStart = tx.f_2.t(vertex, tx.f_2.z(actualRoundCut, firstDirection))
                val cornerEnd = tx.f_2.t(vertex, tx.f_2.z(actualRoundCut, secondDirection))
                val startFlank = w5.h_2.b(actualRoundCut, actualCut0, corner.b, corner.a, cornerStart, cornerEnd, corner.i, actualRadius)
                // The end flank is built from the second side toward the arc with the same helper.
                // Its eight floats are then passed back to front, reversing it so the three cubics
                // run start flank, arc, end flank in one direction.
                val reversedEndFlank = w5.h_2.b(actualRoundCut, actualCut1, corner.b, corner.c, cornerEnd, cornerStart, corner.i, actualRadius)
                val reversedAnchorX = reversedEndFlank.a()
                val reversedAnchorY = reversedEndFlank.b()
                val reversedPoints = reversedEndFlank.a
                val endFlank = tx.a_2.a(
                    reversedAnchorX, reversedAnchorY,
                    reversedPoints[4], reversedPoints[5],
                    reversedPoints[2], reversedPoints[3],
                    reversedPoints[0], reversedPoints[1]
                )
                val circleCenterX = tx.f_2.n(corner.i)
                val circleCenterY = tx.f_2.o(corner.i)
                val arcStartX = startFlank.a()
                val arcStartY = startFlank.b()
                val endPoints = endFlank.a
                val arcEndX = endPoints[0]
                val arcEndY = endPoints[1]
                val startDx = arcStartX - circleCenterX
                val startDy = arcStartY - circleCenterY
                val startDirection = w5.k.a(startDx, startDy)
                val endDx = arcEndX - circleCenterX
                val endDy = arcEndY - circleCenterY
                val endDirection = w5.k.a(endDx, endDy)
                // (-y, x) turns each unit direction 90° counter-clockwise, giving the circle's
                // tangent at that end of the arc.
                val startRotated = w.i_2.a(-tx.f_2.o(startDirection), tx.f_2.n(startDirection))
                val endRotated = w.i_2.a(-tx.f_2.o(endDirection), tx.f_2.n(endDirection))
                // This is the dot product of the start tangent with the end offset. A non-negative
                // value means the end lies on the side the tangent points to, which sets the sign
                // of the control length.
                val clockwise = tx.f_2.o(startRotated) * endDy + tx.f_2.n(startRotated) * endDx >= 0.0f
                val cosAngle = tx.f_2.i(startDirection, endDirection)
                val arc: w5.b_2
                // Above 0.999 the arc spans under about 2.6°, so a straight cubic with controls at
                // one third and two thirds of the chord is used instead.
                if (cosAngle > 0.999f) {
                    // Nearly straight: a plain line as a cubic.
                    arc = tx.a_2.a(
                        arcStartX, arcStartY,
                        w5.k.b(arcStartX, arcEndX, 0.33333334f), w5.k.b(arcStartY, arcEndY, 0.33333334f),
                        w5.k.b(arcStartX, arcEndX, 0.6666667f), w5.k.b(arcStartY, arcEndY, 0.6666667f),
                        arcEndX, arcEndY
                    )
                } else {
                    val controlScale = sqrt(startDy * startDy + startDx * startDx) * 4.0f / 3.0f
                    val unit = 1f
                    val oneMinusCos = unit - cosAngle
                    // This equals tan(θ/4) times 4/3 times the radius, the usual control distance
                    // for a circular-arc cubic. For a 90° arc, where cos is 0, the value is
                    // (√2-1)·4/3 ≈ 0.552 of the radius.
                    val controlLength = (sqrt(2 * oneMinusCos) - sqrt(unit - cosAngle * cosAngle)) * controlScale / oneMinusCos *
                        (if (clockwise) 1.0f else -1.0f)
                    arc = tx.a_2.a(
                        arcStartX, arcStartY,
                        tx.f_2.n(startRotated) * controlLength + arcStartX, tx.f_2.o(startRotated) * controlLength + arcStartY,
                        arcEndX - tx.f_2.n(endRotated) * controlLength, arcEndY - tx.f_2.o(endRotated) * controlLength,
                        arcEndX, arcEndY
                    )
                }
                cubics = listOf(startFlank, arc, endFlank)
            } else {
                corner.i = vertex
                val startX = tx.f_2.n(vertex)
                val startY = tx.f_2.o(vertex)
                val endX = tx.f_2.n(vertex)
                val endY = tx.f_2.o(vertex)
                cubics = listOf(
                    tx.a_2.a(
                        startX, startY,
                        w5.k.b(startX, endX, 0.33333334f), w5.k.b(startY, endY, 0.33333334f),
                        w5.k.b(startX, endX, 0.6666667f), w5.k.b(startY, endY, 0.6666667f),
                        endX, endY
                    )
                )
            }
            cornerCubics.add(cubics)
        }

        // For each vertex, the list gets that corner's feature followed by the straight edge to
        // the next corner, so the entries alternate corner, edge.
        val features = ArrayList<Any>()
        for (index in 0 until vertexCount) {
            val previousIndex = (index + vertexCount - 1) % vertexCount
            val nextIndex = (index + 1) % vertexCount
            val current = w.i_2.a(vertices[index * 2], vertices[index * 2 + 1])
            val previous = w.i_2.a(vertices[previousIndex * 2], vertices[previousIndex * 2 + 1])
            val next = w.i_2.a(vertices[nextIndex * 2], vertices[nextIndex * 2 + 1])
            val toCurrent = tx.f_2.r(current, previous)
            val toNext = tx.f_2.r(next, current)
            // This is the cross product of the incoming and outgoing edge vectors. For
            // (0,0)→(1,0)→(1,1), toCurrent=(1,0) and toNext=(0,1) give 1, so the corner counts as
            // convex.
            val convex = tx.f_2.o(toNext) * tx.f_2.n(toCurrent) - tx.f_2.n(toNext) * tx.f_2.o(toCurrent) > 0.0f
            features.add(w5.c_2(cornerCubics[index], current, roundedCorners[index].i, convex))
            // The edge runs from a()/b() of this corner's last cubic to the first two floats of
            // the next corner's first cubic, so consecutive features share endpoints.
            val edgeStartX = cornerCubics[index].last().a()
            val edgeStartY = cornerCubics[index].last().b()
            val edgeEndX = cornerCubics[nextIndex].first().a[0]
            val edgeEndY = cornerCubics[nextIndex].first().a[1]
            val edge = listOf(
                tx.a_2.a(
                    edgeStartX, edgeStartY,
                    w5.k.b(edgeStartX, edgeEndX, 0.33333334f), w5.k.b(edgeStartY, edgeEndY, 0.33333334f),
                    w5.k.b(edgeStartX, edgeEndX, 0.6666667f), w5.k.b(edgeStartY, edgeEndY, 0.6666667f),
                    edgeEndX, edgeEndY
                )
            )
            features.add(w5.d_2(edge))
        }
        val center: Long
        // Float.MIN_VALUE (the smallest positive float) in either coordinate means "use the vertex
        // average". For example, the square (0,0),(2,0),(2,2),(0,2) gives (1,1).
        if (centerX == Float.MIN_VALUE || centerY == Float.MIN_VALUE) {
            var sumY = 0.0f
            var sumX = 0.0f
            var index = 0
            while (index < vertices.size) {
                val yIndex = index + 1
                sumX += vertices[index]
                index += 2
                sumY += vertices[yIndex]
            }
            val pointCount = (vertices.size / 2).toFloat()
            center = w.i_2.a(sumX / pointCount, sumY / pointCount)
        } else {
            center = w.i_2.a(centerX, centerY)
        }
        // The Long holds x's float bits in its high 32 bits and y's in its low 32 bits.
        val resultCenterX = Float.fromBits((center shr 32).toInt())
        val resultCenterY = Float.fromBits((center and 0xffffffffL).toInt())
        return w5.j(features, resultCenterX, resultCenterY)
    }

    fun mapLogLevel(record: LogRecord): Int {
        val level = record.level.intValue()
        val info = Level.INFO
        // java.util.logging values: WARNING (900) and SEVERE (1000) map to 5, INFO (800) maps to
        // 4, and CONFIG, FINE and lower map to 3.
        if (level > info.intValue()) {
            return 5
        }
        if (record.level.intValue() == info.intValue()) {
            return 4
        }
        return 3
    }

    fun rememberTranslationState(
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ): ListHolder {
        // The slot is in bits 1-3 of changed. A slot of 0 asks the composer, 2 yields false, and 4
        // yields true without asking.
        val contentChanged = (((changed and 0xe) xor 6) > 4 && (composer as Composer).changed(content)) || (changed and 6) == 4
        val composerImpl = composer as Composer
        // rememberedValue reads slots in call order, so the holder slot must always be read before
        // the effect slot.
        var rememberedHolder = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (contentChanged || rememberedHolder === empty) {
            rememberedHolder = ListHolder(content)
            composerImpl.updateRememberedValue(rememberedHolder)
        }
        val listHolder = rememberedHolder as ListHolder
        val holderChanged = composerImpl.changed(listHolder)
        var rememberedEffect = composerImpl.rememberedValue()
        // A new effect is built only when the holder instance itself changed, so the same holder
        // keeps the same function.
        if (holderChanged || rememberedEffect === empty) {
            rememberedEffect = FunctionAdapter(listHolder, 25)
            composerImpl.updateRememberedValue(rememberedEffect)
        }
        @Suppress("UNCHECKED_CAST")
        h1.r_2.c(listHolder, rememberedEffect as Function1<Any?, Any?>, composer)
        return listHolder
    }

    fun applyAlpha(color: Int, alpha: Int): Int {
        // The existing alpha is scaled by alpha/255 with integer division, so alpha should be
        // 0..255. For example, color alpha 200 and alpha 100 give 20000/255 = 78.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
    }

    fun applyTranslationResponses(
        manager: z1.d_2,
        array: LongSparseArray<ViewTranslationResponse>
    ) {
        // Any entry whose response, "android:text" value, text, node, action or callback is null
        // is skipped. Keys are truncated to Int to look up the node.
        val size = array.size()
        for (index in 0 until size) {
            val keyAt = array.keyAt(index)
            val response = array.get(keyAt) ?: continue
            val value = response.getValue("android:text") ?: continue
            val text = value.text ?: continue
            val nodeHolder = manager.d().b(keyAt.toInt()) as e3.s_2? ?: continue
            val node = nodeHolder.a ?: continue
            val action = node.d.a.g(e3.m_2.l) as e3.a_2? ?: continue
            @Suppress("UNCHECKED_CAST")
            val onTranslate = action.b as ((h3.g_2) -> Boolean)? ?: continue
            onTranslate.invoke(h3.g_2(text.toString()))
        }
    }

    fun resolveViewColor(
        attributeResId: Int,
        view: View
    ): Int {
        val context = view.context
        // canonicalName can be null for anonymous or local classes. A non-zero resourceId is
        // resolved through context.getColor; otherwise data is returned as the color.
        val attribute = j0_2.D(
            view.context, view.javaClass.canonicalName,
            attributeResId
        )
        val resourceId = attribute.resourceId
        if (resourceId != 0) {
            return context.getColor(resourceId)
        }
        return attribute.data
    }

    fun resolveColorOrDefault(context: Context, attributeResId: Int, defaultColor: Int): Int {
        val attribute = j0_2.A(
            context,
            attributeResId
        )
        val color: Int? = if (attribute != null) {
            val resourceId = attribute.resourceId
            if (resourceId != 0) context.getColor(resourceId) else attribute.data
        } else {
            null
        }
        // defaultColor is returned only when j0_2.A gives no attribute.
        return color ?: defaultColor
    }

    fun resolveColorForClass(
        context: Context,
        className: String,
        attributeResId: Int
    ): Int {
        val attribute = j0_2.D(
            context,
            className,
            attributeResId
        )
        val resourceId = attribute.resourceId
        if (resourceId != 0) {
            return context.getColor(resourceId)
        }
        return attribute.data
    }

    fun getPageSegmentIterator(): x2.d_2 {
        // The first call creates the instance and stores it in x2.d_2.e; later calls return that
        // same instance.
        if (x2.d_2.e == null) {
            val iterator = x2.d_2()
            Rect()
            x2.d_2.e = iterator
        }
        return x2.d_2.e as x2.d_2
    }

    fun getJobNetwork(parameters: JobParameters): Network? {
        // May be null when the job has no network.
        return parameters.network
    }

    fun isVisibleColor(color: Int): Boolean {
        // calculateLuminance uses only RGB. White gives 1.0 and returns true, while 0xFF808080
        // gives about 0.216 and returns false.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
    }

    fun withScaledAlpha(
        backgroundColor: Int,
        overlayAlpha: Float,
        overlayColor: Int
    ): Int {
        // The overlay's own alpha is multiplied by overlayAlpha and rounded before compositing.
        // For example, alpha 255 with 0.12 gives round(30.6)=31.
        return ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(
                overlayColor,
                Math.round(Color.alpha(overlayColor) * overlayAlpha)
            ), backgroundColor
        )
    }

    fun requestViewTranslation(
        manager: z1.d_2,
        virtualIds: LongArray,
        consumer: Consumer<ViewTranslationRequest>
    ) {
        // Each request uses the "android:text" key that applyTranslationResponses reads back. Ids
        // with no node or no e3.w_2.C list are skipped.
        for (virtualId in virtualIds) {
            val nodeHolder = manager.d().b(virtualId.toInt()) as e3.s_2? ?: continue
            val node = nodeHolder.a ?: continue
            val builder = ViewTranslationRequest.Builder(manager.a.autofillId, node.f.toLong())
            val list = node.d.a.g(e3.w_2.C) as List<*>? ?: continue
            val joinToString = w3.a_2.a(list, "\n", null, 62) ?: continue
            builder.setValue(
                "android:text",
                TranslationRequestValue.forText(
                    h3.g_2(
                        joinToString
                    )
                )
            )
            consumer.accept(builder.build())
        }
    }

    fun applyTranslationOnMainThread(
        manager: z1.d_2,
        array: LongSparseArray<ViewTranslationResponse>
    ) {
        // On the main thread the responses are applied at once. Otherwise they are posted through
        // manager.a, so they are applied later rather than before this call returns.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyTranslationResponses(
                manager,
                array
            )
            return
        }
        manager.a.post { applyTranslationResponses(manager, array) }
    }

    fun getViewFromNode(node: w2.k): View {
        // Attachment is checked before the lookup. The final cast fails if the result is not a
        // View.
        if (!node.node.isAttached) {
            t2.a_2.b("Cannot get View because the Modifier node is not currently attached.")
        }
        return w2.j0_2.a(w2.m_2.m(node)) as View
    }
}
