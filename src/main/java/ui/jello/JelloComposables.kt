/*
 * Provides Jello Compose pieces plus shape, input and ordering helpers. Two composables build on
 * the theme locals: a chip that hands a close icon to JelloChip, and a row that shows a value and
 * its unit with styles picked by ButtonSize. The shape helpers fill flat x,y vertex arrays and
 * pass them to ViewHelpers.createPolygon. The other helpers are stateless, except for a lazily
 * created shared iterator. The file also declares abstract atomic operations on future state.
 */
package ui.jello

import android.app.job.JobParameters
import android.text.TextUtils
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chip.icons.CloseIconComposable
import app.compose2.LocalIconInDataUnit
import ui.modifier.jelloTestTag
import q2.PointerEventReader
import q2.PointerEventUtils
import q2.PointerInputChange
import app.ui.theme2.ButtonSize
import app.ui.theme2.LocalButtonSize
import t30.StringValue
import app.semantics.OffsetMath
import ui.jello2.JelloChip
import w.PackedOffset
import w00.JelloSizeMapping
import w5.ButtonType
import w5.PolygonMath
import w5.PolygonRounding
import app.ui.jellotext.JelloText
import x2.ParagraphTextSegmentIterator
import app.theme2.LocalJelloDimens
import app.theme2.LocalJelloTheme
import app.theme2.LocalJelloTypography
import app.ui.support.ViewHelpers
import z3.FutureState
import z3.ListenerEntry
import z3.WaiterEntry
import java.util.Locale
import kotlin.math.cos

/**
 * Wraps JelloChip with a close icon as its last argument and adds the closeable test tag to the
 * caller's modifier.
 */
@Composable
fun JelloChipCloseable(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    leadingIcon: @Composable () -> Unit,
) {
    // No click handler is attached here; the icon is only built and passed on.
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = CloseIconComposable,
            contentDescription = "Remove",
        )
    }

    JelloChip(
        onClick,
        content,
        modifier.jelloTestTag("test-tag-jello-chip-closeable"),
        selected,
        enabled,
        leadingIcon,
        closeIcon,
    )
}

@Composable
fun JelloDataUnit(
    value: String,
    unit: String,
    modifier: Modifier,
    size: ButtonSize,
    leadingIcon: (@Composable () -> Unit)?,
) {
    val dims = LocalJelloDimens.current
    val jelloTheme = LocalJelloTheme.current

    // Alignment.Top applies to the icon, while both texts use alignByBaseline, so the value and
    // unit share a baseline even though their styles differ.
    Row(
        modifier = modifier.jelloTestTag("test-tag-jello-data-unit", "cid-jello-data-unit"),
        verticalAlignment = Alignment.Top,
    ) {
        // Optional leading icon
        leadingIcon?.let { icon ->
            CompositionLocalProvider(
                LocalButtonSize provides size,
                LocalIconInDataUnit provides true,
                LocalContentColor provides jelloTheme.valueColor,
            ) {
                // The icon reads the size, the in-data-unit flag and the value color from these
                // locals.
                icon()
            }
            // The spacer is added only when an icon exists, so a row without an icon starts
            // directly with the value.
            Spacer(modifier = Modifier.width(dims.spacingSmall))
        }

        // Value
        val valueTypography = LocalJelloTypography.current
        val valueStyle =
            remember(valueTypography, size) {
                when (size) {
                    ButtonSize.SMALL -> valueTypography.h
                    ButtonSize.MEDIUM -> valueTypography.f
                    ButtonSize.LARGE -> valueTypography.d
                    else -> valueTypography.d
                }
            }
        JelloText(
            text = value,
            modifier = Modifier.jelloTestTag("test-tag-jello-data-unit-value").alignByBaseline(),
            color = jelloTheme.valueColor,
            style = valueStyle,
        )

        // Keeps a small fixed gap between the value and the unit.
        Spacer(modifier = Modifier.width(dims.spacingTiny))

        // Unit
        val unitTypography = LocalJelloTypography.current
        val unitStyle =
            remember(unitTypography, size) {
                when (size) {
                    ButtonSize.SMALL -> unitTypography.i
                    ButtonSize.MEDIUM -> unitTypography.g
                    ButtonSize.LARGE -> unitTypography.f
                    else -> unitTypography.f
                }
            }
        JelloText(
            text = unit,
            modifier = Modifier.jelloTestTag("test-tag-jello-data-unit-unit").alignByBaseline(),
            color = jelloTheme.unitColor,
            style = unitStyle,
        )
    }
}

// Waits until an event with a matching flag arrives in which every change passes the check, then returns its first change.
suspend fun awaitAllChangesUp(reader: PointerEventReader): PointerInputChange {
    while (true) {
        val event = reader.awaitEvent()
        val changes = event.changes
        // Events whose flags share no bit with the mask are skipped without looking at their
        // changes, and the loop waits for the next one.
        if (event.flags and 0x42 != 0) {
            val size = changes.size
            var allUp = true
            for (index in 0 until size) {
                // A single change that is not up is enough to reject the whole event.
                if (!PointerEventUtils.changedToUp(changes[index])) {
                    allUp = false
                    break
                }
            }
            if (allUp) {
                return changes[0]
            }
        }
    }
}

// Bit 0 of the flags selects 8 vertices, otherwise 10 are used.
fun circlePolygon(flags: Int): ButtonType {
    val count = if (flags and 1 != 0) 8 else 10
    val countF = count.toFloat()
    // PI / countF is half the angle between neighbouring vertices, so the radius is 1 divided by
    // its cosine. For 8 vertices the argument is PI / 8.
    val radius = 1.0f / cos(PolygonMath.PI / countF)
    val rounding = PolygonRounding(1.0f)
    val vertices = FloatArray(count * 2)
    var position = 0
    // Vertex i sits at angle 2·i·PI/count, and its x and y fill slots 2i and 2i+1. For flags 1
    // this gives 8 pairs in 16 floats.
    for (index in 0 until count) {
        val point =
            OffsetMath.plus(
                PolygonMath.polarPoint(radius, PolygonMath.PI / countF * 2 * index),
                PackedOffset.of(0.0f, 0.0f),
            )
        vertices[position++] = OffsetMath.x(point)
        vertices[position++] = OffsetMath.y(point)
    }
    return ViewHelpers.createPolygon(vertices, rounding, null, 0.0f, 0.0f)
}

fun comparePacked(first: Long, second: Long): Int {
    val firstBit = isFirstBitSet(first)
    // Bit 0 is checked first: a value with it set sorts before one without, whatever the floats
    // hold.
    if (firstBit != isFirstBitSet(second)) {
        if (firstBit) {
            return -1
        }
        return 1
    }
    // For example, high floats 2.0 and 5.0 give signum(-3) = -1.
    val sign = Math.signum(highFloat(first) - highFloat(second)).toInt()
    // The float order stands when either float is negative or both share bit 1. Otherwise the
    // value with bit 1 set sorts first, so 5.0 with bit 1 against 2.0 without it gives -1.
    if (Math.min(highFloat(first), highFloat(second)) < 0.0f || isSecondBitSet(first) == isSecondBitSet(second)) {
        return sign
    }
    if (isSecondBitSet(first)) {
        return -1
    }
    return 1
}

/**
 * Advances the mapping before reading, then wraps the string it returns.
 */
fun readStringValue(mapping: JelloSizeMapping): StringValue {
    mapping.advance()
    val text = mapping.readString()
    return StringValue(text)
}

// The upper 32 bits hold the float value.
fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

fun paragraphSegmentIterator(): ParagraphTextSegmentIterator {
    // The instance is created on the first call and stored on the class, so later calls return
    // that same object.
    if (ParagraphTextSegmentIterator.instance == null) {
        ParagraphTextSegmentIterator.instance = ParagraphTextSegmentIterator()
    }
    val instance = ParagraphTextSegmentIterator.instance
    // The cast turns the nullable shared field into a non-null result.
    return instance as ParagraphTextSegmentIterator
}

/**
 * Delegates to Android, which gives View.LAYOUT_DIRECTION_RTL for right-to-left locales and LTR
 * otherwise.
 */
fun layoutDirectionOf(locale: Locale): Int = TextUtils.getLayoutDirectionFromLocale(locale)

fun stopReasonOf(parameters: JobParameters): Int {
    var stopReason = parameters.stopReason
    // Reasons outside 0..15 are reported as -512
    when (stopReason) {
        in 0..15 -> Unit
        else -> stopReason = -512
    }
    // For example, 3 is returned unchanged and 20 comes back as -512.
    return stopReason
}

fun isSecondBitSet(packed: Long): Boolean = (packed and 2L) != 0L

fun isFirstBitSet(packed: Long): Boolean = (packed and 1L) != 0L

fun starPolygon(count: Int, rounding: PolygonRounding): ButtonType {
    // Each point writes an outer and an inner vertex of two floats each, so count points need
    // count * 4 floats and yield 2 * count vertices. A count of 0 gives an empty array.
    val vertices = FloatArray(count * 4)
    var position = 0
    for (index in 0 until count) {
        val step = PolygonMath.PI / count
        val outer = PolygonMath.polarPoint(1.0f, 2 * step * index)
        vertices[position] = OffsetMath.x(outer) + 0.0f
        vertices[position + 1] = OffsetMath.y(outer) + 0.0f
        // Outer vertices at radius 1 take even multiples of step and inner ones at radius 0.8 take
        // odd multiples. For count 5 the angles run 0, step, 2·step, and so on up to 9·step.
        val inner = PolygonMath.polarPoint(0.8f, step * (index * 2 + 1))
        vertices[position + 2] = OffsetMath.x(inner) + 0.0f
        vertices[position + 3] = OffsetMath.y(inner) + 0.0f
        position += 4
    }
    return ViewHelpers.createPolygon(vertices, rounding, null, 0.0f, 0.0f)
}

/**
 * Abstract operations whose implementations come from subclasses. Each compare-and-set on a
 * FutureState's listeners, value or waiters returns a Boolean, and two setters write a
 * WaiterEntry's next link and thread.
 */
abstract class FutureAtomicHelper {
    abstract fun compareAndSetListeners(future: FutureState, expect: ListenerEntry?, update: ListenerEntry?): Boolean

    abstract fun compareAndSetValue(future: FutureState, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: FutureState, expect: WaiterEntry?, update: WaiterEntry?): Boolean

    abstract fun setNext(waiter: WaiterEntry, next: WaiterEntry?)

    abstract fun setThread(waiter: WaiterEntry, thread: Thread?)
}
