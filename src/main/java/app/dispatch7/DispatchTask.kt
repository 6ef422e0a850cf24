/*
 * Holds a deferred call: invoke switches on kind and casts first, second and third to the types
 * that branch expects. Each kind therefore fixes what the three slots must hold, and a mismatch
 * fails with ClassCastException when invoke runs, not at construction. Six branches forward the
 * three values to another function. Kinds 2, 3, 4, 7 and 9 do their own work: building list or
 * page content, collecting text spans, relocating a rectangle and conditionally decrementing a
 * tagged counter. Slots holding MutableValue or DerivedValue are read only at invoke time, so each
 * call sees their current contents.
 */
package app.dispatch7

import bringintoview.ViewportNode
import com.braze.configuration.CachedConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.onModifiedSinceDateTimeSet
import editing.Anchor
import editing.Editor
import functions.ContentBlock
import functions.Mapper
import functions.Thunk
import guards.Guard
import guards.StateCounter
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.j0_2
import layoutbounds.BoundsProvider
import layoutnodes.NodeCoordinates
import lazyindex.NearestRangeIndexMap
import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListItemScope
import lazylist.ListState
import org.json.JSONObject
import pager.PageIntervalContent
import preconditions.Failures
import ranges.IndexRange
import scrollnode.LayoutStates
import segments.SpanQueries
import spans.Span
import spans.SpanResult
import spansource.SpanSource
import state.DerivedValue
import state.MutableValue
import tracking.Tracker

/**
 * The fields never change, so a task can be invoked again; kinds 3 and 9 change the editor or
 * counter they are given each time.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Thunk {

    /**
     * Stores value in second and key in third, and kind 8 passes them back to
     * CachedConfigurationProvider.c as config, key, value.
     */
    constructor(config: com.braze.configuration.d_2, key: String, value: Any?) : this(8, config, value, key)

    /**
     * Kinds 0 to 9 have their own branches; any other value, negative ones included, takes the
     * final else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.requests.d_2.a(
            this.first as com.braze.requests.d_2,
            this.second as IInAppMessage,
            this.third as String
        )
        1 -> com.braze.requests.d_2.a(
            this.first as com.braze.requests.d_2,
            this.second as com.braze.models.response.c_2,
            this.third as String
        )
        2 -> {
            val contentState = this.first as DerivedValue
            val listState = this.second as ListState
            val itemScope = this.third as ListItemScope
            val content = contentState.value as ListIntervalContent
            // The nearest-range state is read now, so the index map reflects the scroll position
            // at invoke time.
            val keyIndexMap = NearestRangeIndexMap(
                listState.scrollPosition.nearestRangeState.value as IndexRange,
                content
            )
            ListItemProvider(listState, content, itemScope, keyIndexMap)
        }
        3 -> {
            val anchor = this.first as Anchor?
            val editor = this.second as Editor
            val source = this.third as SpanSource

            if (anchor != null) {
                // Moves the editor by the gap between the anchor and its current offset, for
                // example anchor 40 and offset 25 advance by 15, and a negative gap moves back.
                editor.advance(editor.positionOf(anchor) - editor.offset)
            }

            // Spans are gathered from the offset reached after any advance above.
            val spans = SpanQueries.collect(editor, null, editor.offset, null)
            val lastGroup = spans.lastOrNull()?.groupId

            var following = source.spansAfter(lastGroup)
            // The first following span continues the group of the last collected span.
            if (lastGroup != null && following.isNotEmpty()) {
                val head = following.first()
                // Example: with last group g2 and following spans A in group g5 and B, the result
                // is A in g2 (same position and style) and B unchanged.
                following = listOf(Span(head.position, head.style, lastGroup)) + following.drop(1)
            }
            SpanResult(spans + following, source.snapshot())
        }
        4 -> {
            val contentState = this.first as MutableValue
            val keyState = this.second as MutableValue
            // The page count is obtained by invoking this thunk on every call, and its result must
            // be a Number.
            val pageCount = this.third as Thunk
            PageIntervalContent(
                contentState.value as ContentBlock,
                keyState.value as Mapper,
                (pageCount.invoke() as Number).toInt()
            )
        }
        5 -> com.braze.communication.e_2.a(
            this.first as com.braze.requests.util.c_2,
            this.second as Map<*, *>,
            this.third as JSONObject
        )
        6 -> onModifiedSinceDateTimeSet(
            this.first as ZonedDateTime,
            this.second as LocalTime,
            this.third as Mapper
        )
        7 -> {
            val node = this.first as ViewportNode
            val localRect = ViewportNode.localBoundsOf(
                node,
                this.second as NodeCoordinates,
                this.third as BoundsProvider
            )
            // A null local rectangle returns null without touching the container.
            if (localRect != null) {
                val container = node.container
                // The placement check runs before any offset is computed from the container.
                if (container.layoutState == LayoutStates.NOT_PLACED) {
                    Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bit of both packed 32-bit coordinates negates the offset.
                localRect.translate(
                    container.relocationOffset(localRect, container.viewportSize(), 0L) xor -0x7FFFFFFF80000000L
                )
            } else {
                null
            }
        }
        8 -> CachedConfigurationProvider.c(
            this.first as com.braze.configuration.d_2,
            this.third as String,
            this.second
        )
        9 -> {
            val guard = this.first as Guard
            val tracker = this.second as Tracker
            val expected = this.third as j0_2
            // The guard check comes before any change to the counter.
            guard.check()
            // The cast means tracker.counter must be a StateCounter, which is used here as an
            // AtomicInteger.
            val counter: AtomicInteger = tracker.counter as StateCounter
            // The tag is read once, so every retry compares against the same value.
            val expectedTag = expected.a
            var current: Int
            // Decrements the counter only while its 4-bit tag in bits 27-30 matches the expected one.
            do {
                // Example: tag 3 in bits 27 to 30 with count 10 becomes 9 when expectedTag is 3;
                // with tag 2 the same value is written back, so the loop only retries while
                // another thread changes the counter.
                current = counter.get()
            } while (!counter.compareAndSet(
                    current,
                    if (((current ushr 27) and 0xf) == expectedTag) current - 1 else current
                )
            )
            // Kind 9 is run for its effect, so its result is Unit.
            Unit
        }
        else -> com.braze.events.d_2.a(
            this.first as com.braze.events.d_2,
            this.second as Class<*>,
            this.third
        )
    }
}
