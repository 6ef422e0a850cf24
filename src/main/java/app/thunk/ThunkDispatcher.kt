/*
 * Packages a deferred call as a zero-argument function that stores a kind plus three untyped
 * operands. invoke casts target, argument and extra to the types that kind expects and then does
 * the work. Some branches build a lazy-list item provider, merge text segments with a selection,
 * assemble paging configuration, translate a rect into view, or decrement a packed counter in a
 * compare-and-set loop. The remaining kinds forward their operands to library helpers. The
 * secondary constructor fixes kind 8 and reorders its parameters into the primary's order.
 */
package app.thunk

import collections.CollectionUtils
import com.braze.configuration.CachedConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.applyTimeSelection
import ui.modifiers.ScrollConfig
import app.datapoint.DataPointStore
import functions.SuspendFunction3
import keyindex.KeyIndexMap
import kotlin.jvm.internal.g0_2
import layoutnodes.LayoutHolder
import app.util5.TextUtils2
import lazylist.IntervalContent
import lazylist.ItemProvider
import lazylist.ItemScope
import lazylist.ListState
import lists.ArrayListFactory
import locks.Guard
import locks.PackedCounter
import org.json.JSONObject
import paging.ContentConfig
import ranges.IndexRange
import scrolling.ScrollAnchor
import scrolling.ScrollTracker
import scrollnodes.SizeConstants
import segments.Segment
import segments.SegmentResult
import selection.SelectionSource
import state.DerivedValue
import state.MutableStateHolder
import units.PackedSize
import viewport.ScrollableController
import java.time.LocalTime
import java.time.ZonedDateTime

class ThunkDispatcher(
	val kind: Int,
	val target: Any?,
	val argument: Any?,
	val extra: Any?,
) : Function0<Any?> {

	/**
	 * Here extra comes second and argument third, unlike the primary constructor.
	 */
	constructor(target: com.braze.configuration.d_2, extra: String, argument: Any?) : this(8, target, argument, extra)

	override fun invoke(): Any? {
		// Any kind outside 0 to 9 falls to the else branch.
		return when (kind) {
			0 -> com.braze.requests.d_2.a(target as com.braze.requests.d_2, argument as IInAppMessage, extra as String)
			1 -> com.braze.requests.d_2.a(
				target as com.braze.requests.d_2,
				argument as com.braze.models.response.c_2,
				extra as String
			)
			2 -> {
				val state = target as DerivedValue
				val listState = argument as ListState
				val scope = extra as ItemScope
				val content = state.value as IntervalContent
				// The key map is built from the nearest index range as it stands when invoke runs.
				val keyIndexMap = KeyIndexMap(listState.position.nearestRange.value as IndexRange, content)
				ItemProvider(listState, content, scope, keyIndexMap)
			}
			3 -> {
				val anchor = target as ScrollAnchor?
				val tracker = argument as ScrollTracker
				val selection = extra as SelectionSource
				// Passes moveTo the anchor's position minus the current position; for example, an
				// anchor at 120 with the tracker at 100 passes 20.
				if (anchor != null) {
					tracker.moveTo(tracker.positionOf(anchor) - tracker.position)
				}
				val position = tracker.position
				var index: Int? = null
				val segments = TextUtils2.collectSegments(tracker, null, position, null)
				// index stays null when no segments were collected, and in that case the selected
				// list is used unchanged.
				val last = CollectionUtils.elementOrNull(segments) as Segment?
				if (last != null) {
					index = last.index
				}
				var selected = selection.segmentsFor(index)
				// Rebuilds the first selected segment with the last collected segment's index,
				// keeping its start and style; the rest follow unchanged.
				if (index != null && !selected.isEmpty()) {
					val head = CollectionUtils.first(selected) as Segment
					val rest = CollectionUtils.drop(selected, 1)
					selected = CollectionUtils.plus(
						ArrayListFactory.singletonList(Segment(head.start, head.style, index)),
						rest
					)
				}
				// In the result, collected segments come before the selected ones.
				SegmentResult(CollectionUtils.plus(segments, selected), selection.snapshot())
			}
			4 -> ContentConfig(
				(target as MutableStateHolder).value as SuspendFunction3,
				(argument as MutableStateHolder).value as Function1<Any?, Any?>,
				((extra as Function0<Any?>).invoke() as Number).toInt()
			)
			5 -> com.braze.communication.e_2.a(
				target as com.braze.requests.util.c_2,
				argument as Map<*, *>,
				extra as JSONObject
			)
			6 -> applyTimeSelection(target as ZonedDateTime, argument as LocalTime, extra as Function1<Any?, Any?>)
			7 -> {
				val controller = target as ScrollableController
				val rect = ScrollableController.targetRect(controller, argument as LayoutHolder, extra as ScrollConfig)
				// A null rect makes this branch return null.
				if (rect != null) {
					val node = controller.node
					// Throws before any offset is computed if the node's size is still unset.
					if (PackedSize.equal(node.size, SizeConstants.unset)) {
						androidx.compose.foundation.internal.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
					}
					// Flips the sign bit of both packed 32-bit halves.
					rect.translate(node.computeOffset(rect, node.containerSize(), 0L) xor -0x7FFFFFFF80000000L)
				} else {
					null
				}
			}
			8 -> CachedConfigurationProvider.c(target as com.braze.configuration.d_2, extra as String, argument)
			9 -> {
				val guard = target as Guard
				val store = argument as DataPointStore
				val ref = extra as g0_2
				// guard.check runs before the counter is read.
				guard.check()
				val counter = store.tertiary as PackedCounter
				val expected = ref.a
				// Decrements only while the 4-bit field at bit 27 equals the expected value.
				do {
					// Retries until compareAndSet succeeds. A mismatched field writes current back
					// unchanged, so the loop still ends. With expected 3, the value 0x18000005
					// becomes 0x18000004.
					val current = counter.get()
				} while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
				Unit
			}
			else -> com.braze.events.d_2.a(target as com.braze.events.d_2, argument as Class<*>, extra)
		}
	}
}
