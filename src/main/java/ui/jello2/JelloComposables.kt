/*
 * Provides shared UI pieces for the Jello design system, plus static helpers for layout alignment,
 * accessibility actions, futures, SQLite binding, bit interleaving and index checks. The three
 * composables read theme values from composition locals and pick colors, borders and padding from
 * their enabled, selected and size arguments. JelloIconTag and JelloTextTag are thin wrappers that
 * fix some arguments of JelloTag. The remaining helpers don't depend on each other, except that
 * checkPositionIndexes builds its messages through badPositionIndex. Composables must run inside a
 * composition that provides the Jello locals they read.
 */
package ui.jello2

import accessibility.isEnabled
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.sqlite.db.SupportSQLiteProgram
import bits.BitOps
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.a_2
import futures.DirectExecutor
import futures.FutureListener
import futures.FutureResults
import futures.FutureWaiter
import futures.WaitableFuture
import app.ui.theme2.ButtonSize
import app.chip.icons.JelloChipColors
import jello.components.JelloTagColors
import jello.components.LocalButtonSize
import jello.icon.JelloIcon
import jello.icon.JelloIconResource
import jello.testing.jelloTestTag
import app.ui.jellotext.JelloText
import jello.text.LocalJelloTextStyle
import jello.theme.LocalJelloColors
import jello.theme.LocalJelloDimens
import jello.theme.LocalJelloTheme
import jello.theme.LocalJelloTypography
import kotlinx.coroutines.suspendCancellableCoroutine
import strings.Formatting
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The abstract members have no bodies here and subclasses supply them. Nothing in the companion
 * calls them, so the static helpers below work without any instance.
 */
public abstract class JelloComposables {

    /**
     * Takes an expected and a new listener for the given future and reports the outcome as a
     * Boolean; how the swap is done is up to the subclass.
     */
    public abstract fun compareAndSetListeners(future: a_2, expect: FutureListener?, update: FutureListener?): Boolean

    /**
     * Same expect/update shape as compareAndSetListeners, but for the future's stored value, which
     * may be any object or null.
     */
    public abstract fun compareAndSetValue(future: a_2, expect: Any?, update: Any?): Boolean

    /**
     * Works on a WaitableFuture rather than an a_2, with the same expect/update shape.
     */
    public abstract fun compareAndSetWaiters(future: WaitableFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    public abstract fun takeListeners(future: a_2): FutureListener?

    public abstract fun takeWaiters(future: a_2): FutureWaiter?

    public abstract fun putNext(waiter: FutureWaiter, next: FutureWaiter?)

    /**
     * Takes a nullable thread, so implementations can receive null as well as a thread.
     */
    public abstract fun putThread(waiter: FutureWaiter, thread: Thread?)

    public companion object {

        // Renders a toggle-style chip whose look depends on the four combinations of enabled and
        // selected. The optional leading and trailing slots sit on either side of the label.
        @JvmStatic
        @Composable
        public fun SelectableChip(
            onClick: () -> Unit,
            label: @Composable () -> Unit,
            modifier: Modifier,
            selected: Boolean,
            enabled: Boolean,
            leading: (@Composable () -> Unit)?,
            trailing: (@Composable () -> Unit)?,
        ) {
            // Theme values come from composition locals, so the chip restyles whenever an
            // enclosing provider changes them.
            val dimens = LocalJelloDimens.current
            val typography = LocalJelloTypography.current
            val shape = LocalJelloTheme.current.shape
            // The same small spacing serves as the horizontal padding and as the gap next to each
            // optional slot.
            val spacing = dimens.spacingS

            val colors = LocalJelloColors.current
            // Keyed on enabled, selected and colors, so the stroke is rebuilt only when one of
            // them changes. A selected chip gets a zero-width transparent stroke whether or not it
            // is enabled, so only unselected chips show an outline.
            val border = remember(enabled, selected, colors) {
                if (enabled && !selected) {
                    BorderStroke(1.dp, colors.borderPrimary)
                } else if (!enabled && !selected) {
                    BorderStroke(1.dp, colors.borderDisabled)
                } else {
                    BorderStroke(0.dp, Color.Transparent)
                }
            }

            // A selected chip ripples in the on-primary content color and an unselected one in the
            // primary content color, so the ripple contrasts with the fill behind it.
            val rippleIndication = remember(colors, selected) {
                val rippleColor = if (selected) colors.contentOnPrimary else colors.contentPrimary
                ripple(color = ColorProducer { rippleColor }, bounded = true)
            }

            // Depends only on the theme colors, so the same instance is reused across selection
            // and enabled changes.
            val chipColors = remember(colors) {
                JelloChipColors(
                    Color.Transparent,
                    colors.contentPrimary,
                    Color.Transparent,
                    colors.contentDisabled,
                    colors.backgroundPrimary,
                    colors.contentOnPrimary,
                    colors.backgroundDisabled,
                )
            }

            // Each of the four enabled/selected combinations maps to its own container color. For
            // example, enabled and selected gives selectedContainerColor.
            val containerColor = if (enabled && !selected) {
                chipColors.containerColor
            } else if (!enabled && !selected) {
                chipColors.disabledContainerColor
            } else if (enabled && selected) {
                chipColors.selectedContainerColor
            } else {
                chipColors.disabledSelectedContainerColor
            }

            // Starts from the disabled content color, so both disabled cases, selected or not,
            // keep it, and only the two enabled cases override it.
            var contentColor = chipColors.disabledContentColor
            if (enabled && !selected) {
                contentColor = chipColors.contentColor
            } else if (enabled && selected) {
                contentColor = chipColors.selectedContentColor
            }

            // Modifiers apply in chain order. The clip comes before background, border and
            // clickable, so the fill, outline and ripple all stay inside the shape. sizeIn and
            // padding come last, so they shape the content area within the clickable region.
            Row(
                modifier = modifier
                    .jelloTestTag(
                        "test-tag-jello-chip-selectable",
                        "cid-jello-chip-selectable",
                        { this.selected = selected },
                    )
                    .minimumInteractiveComponentSize()
                    .clip(shape)
                    .background(containerColor, shape)
                    .border(border, shape)
                    .clickable(
                        interactionSource = null,
                        indication = rippleIndication,
                        enabled = enabled,
                        role = Role.Checkbox,
                        onClick = onClick,
                    )
                    .sizeIn(minHeight = dimens.sizeM)
                    .padding(horizontal = spacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every slot inherits the small label style, the chosen content color and the XS
                // button size, so icons and text inside match the chip without extra arguments.
                CompositionLocalProvider(
                    LocalJelloTextStyle provides typography.labelSmall,
                    LocalContentColor provides contentColor,
                    LocalButtonSize provides ButtonSize.XS,
                ) {
                    // The spacer is added only when the slot exists, so a chip without slots has
                    // no stray gap beside its label.
                    if (leading != null) {
                        leading()
                        Spacer(Modifier.width(spacing))
                    }
                    label()
                    if (trailing != null) {
                        Spacer(Modifier.width(spacing))
                        trailing()
                    }
                }
            }
        }

        // Always uses the medium size; either text or icon may be null, and JelloTag then leaves
        // that part out.
        @JvmStatic
        @Composable
        public fun JelloIconTag(
            text: String?,
            icon: JelloIconResource?,
            modifier: Modifier,
            colors: JelloTagColors,
            enabled: Boolean,
        ) {
            // JelloTag takes modifier last and colors before size, so the arguments are reordered
            // here.
            JelloTag(text, icon, colors, ButtonSize.M, enabled, modifier)
        }

        // Draws a pill-shaped tag with an optional icon and optional text. Padding, text style and
        // minimum height are chosen from the size and from which parts are present.
        @JvmStatic
        @Composable
        public fun JelloTag(
            text: String?,
            icon: JelloIconResource?,
            colors: JelloTagColors,
            size: ButtonSize,
            enabled: Boolean,
            modifier: Modifier,
        ) {
            val jelloColors = LocalJelloColors.current
            val dimens = LocalJelloDimens.current
            val theme = LocalJelloTheme.current
            val typography = LocalJelloTypography.current
            val shape = theme.shape

            // A disabled tag ignores the colors passed in and uses the theme's disabled background
            // and content colors.
            var tagColors = colors
            if (!enabled) {
                tagColors = JelloTagColors(jelloColors.backgroundDisabled, jelloColors.contentDisabled)
            }

            val verticalPadding = dimens.spacingXxs
            val height = dimens.sizeM
            val textSidePadding = dimens.spacingM
            val spacing = dimens.spacingS

            // The icon side is padded less than the text side.
            val padding = if (size == ButtonSize.S) {
                // For size S both sides get the extra-small spacing. For M with no text (an
                // icon-only tag), both sides get the small spacing. For M with no icon (a
                // text-only tag), both sides get the medium spacing. Every other case, such as M
                // with both parts, pads the start by the small spacing and the end by the medium
                // spacing.
                PaddingValues(dimens.spacingXs, verticalPadding, dimens.spacingXs, verticalPadding)
            } else if (size == ButtonSize.M && text == null) {
                PaddingValues(spacing, verticalPadding, spacing, verticalPadding)
            } else if (size == ButtonSize.M && icon == null) {
                PaddingValues(textSidePadding, verticalPadding, textSidePadding, verticalPadding)
            } else {
                PaddingValues(spacing, verticalPadding, textSidePadding, verticalPadding)
            }

            // Only S selects the small label style; M and every other size fall back to the medium
            // one.
            val textStyle = when (size) {
                ButtonSize.S -> typography.labelSmall
                ButtonSize.M -> typography.labelMedium
                else -> typography.labelMedium
            }
            // Only S uses the smaller minimum height; all other sizes use sizeM.
            val minHeight = if (size == ButtonSize.S) dimens.sizeS else height

            // spacedBy inserts the gap only between children, so a tag with just one of icon or
            // text has no extra space.
            Row(
                modifier = modifier
                    .clip(shape)
                    .heightIn(min = minHeight)
                    .background(tagColors.containerColor, shape)
                    .padding(padding)
                    .jelloTestTag("test-tag-jello-tag", "cid-jello-tag"),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is always drawn at size S and tinted with the same content color as the
                // text.
                if (icon != null) {
                    JelloIcon(
                        icon,
                        Modifier.jelloTestTag("test-tag-jello-tag-icon"),
                        tint = tagColors.contentColor,
                        size = ButtonSize.S,
                    )
                }
                if (text != null) {
                    JelloText(
                        text,
                        Modifier.jelloTestTag("test-tag-jello-tag-text"),
                        tagColors.contentColor,
                        textAlign = TextAlign.Center,
                        style = textStyle,
                    )
                }
            }
        }

        // Text-only tag: small picks size S and otherwise M is used, and the icon is always null.
        @JvmStatic
        @Composable
        public fun JelloTextTag(
            text: String?,
            small: Boolean,
            modifier: Modifier,
            colors: JelloTagColors,
            enabled: Boolean,
        ) {
            JelloTag(text, null, colors, if (small) ButtonSize.S else ButtonSize.M, enabled, modifier)
        }

        // Packs the raw bits of two floats into one long, the first in the upper half.
        @JvmStatic
        public fun packFloats(first: Float, second: Float): Long {
            // Without the mask, a second float with its sign bit set, such as -0.0f with bits
            // 0x80000000, would sign-extend into the upper half. For example, packing 1.0f and 0f
            // yields 0x3F80000000000000.
            val firstBits = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        // Returns the position of an alignment line relative to this placeable, or Int.MIN_VALUE
        // when it can't be determined. A value already in the measure result wins; otherwise the
        // line is read from the child and offset by the child's position.
        @JvmStatic
        public fun calculateAlignmentAndPlaceChildAsNeeded(
            placeable: LookaheadCapablePlaceable,
            alignmentLine: AlignmentLine,
        ): Int {
            val child = placeable.child
            // A missing child is a hard error, because the fallback path needs the child's
            // alignment lines and position.
            if (child == null) {
                throwIllegalStateException("Child of $placeable cannot be null when calculating alignment line")
            }
            // If the key is present but maps to null, neither branch returns, and the method falls
            // through to Int.MIN_VALUE.
            if (placeable.measureResult.alignmentLines.containsKey(alignmentLine)) {
                val value = placeable.measureResult.alignmentLines[alignmentLine]
                if (value != null) {
                    return value
                }
            } else {
                // Int.MIN_VALUE from the child means the line is absent, and that result is passed
                // straight through.
                val positionInChild = child!![alignmentLine]
                if (positionInChild != Int.MIN_VALUE) {
                    // Both flags are set around replace() and cleared straight after, so only the
                    // placement run here is marked as shallow and done for alignment. They must be
                    // cleared before returning, or later placements would still carry the marks.
                    child.isShallowPlacing = true
                    placeable.isPlacingForAlignment = true
                    placeable.replace()
                    child.isShallowPlacing = false
                    placeable.isPlacingForAlignment = false
                    // The child's offset is added along the line's axis: a horizontal line uses y.
                    // For example, a line at 10 inside a child placed at y = 4 gives 14.
                    return positionInChild +
                        if (alignmentLine is HorizontalAlignmentLine) child.position.y else child.position.x
                }
            }
            return Int.MIN_VALUE
        }

        // Adds the accessibility action only for enabled nodes whose own, unmerged configuration
        // has SetProgress. Its label is passed through unchanged.
        @JvmStatic
        public fun addSetProgressAction(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            if (isEnabled(node)) {
                val setProgress = node.unmergedConfig.getOrNull(SemanticsActions.SetProgress)
                if (setProgress != null) {
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16908349, setProgress.label))
                }
            }
        }

        @JvmStatic
        public suspend fun <T> awaitFuture(future: ListenableFuture<T>): T {
            try {
                // A future that is already done is read at once, without suspending or registering
                // a listener.
                if (future.isDone) {
                    return FutureResults.getUninterruptibly(future)
                }
            } catch (e: ExecutionException) {
                // The ExecutionException wrapper is dropped, so callers see the failure the future
                // itself reported.
                throw e.cause!!
            }
            return suspendCancellableCoroutine { continuation ->
                future.addListener({
                    if (future.isCancelled) {
                        continuation.cancel()
                    } else {
                        try {
                            continuation.resume(FutureResults.getUninterruptibly(future))
                        } catch (e: ExecutionException) {
                            continuation.resumeWithException(e.cause!!)
                        }
                    }
                }, DirectExecutor.INSTANCE)
                // Cancelling the coroutine cancels the future with false for its interrupt
                // argument, so cancellation works in both directions.
                continuation.invokeOnCancellation { future.cancel(false) }
            }
        }

        // Binds the arguments to the statement; SQLite bind indices start at 1.
        @JvmStatic
        public fun bindArgs(statement: SupportSQLiteProgram, bindArgs: Array<out Any?>?) {
            // A null array binds nothing and leaves the statement unchanged.
            if (bindArgs == null) {
                return
            }
            var index = 0
            for (arg in bindArgs) {
                // The index is incremented before binding, so the first argument goes to index 1.
                // For example, [null, 5, "a"] calls bindNull(1), bindLong(2, 5L) and bindString(3,
                // "a").
                index++
                when (arg) {
                    // Branches are checked in order. Floats are widened to Double, every integral
                    // type is widened to Long, and true and false become 1L and 0L. Any other type
                    // throws IllegalArgumentException naming the value and its index.
                    null -> statement.bindNull(index)
                    is ByteArray -> statement.bindBlob(index, arg)
                    is Float -> statement.bindDouble(index, arg.toDouble())
                    is Double -> statement.bindDouble(index, arg)
                    is Long -> statement.bindLong(index, arg)
                    is Int -> statement.bindLong(index, arg.toLong())
                    is Short -> statement.bindLong(index, arg.toLong())
                    is Byte -> statement.bindLong(index, arg.toLong())
                    is String -> statement.bindString(index, arg)
                    is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + index +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        // Spreads the low 16 bits of the value onto the even bit positions.
        @JvmStatic
        public fun expand16To32(value: Int): Int {
            // Each step doubles the gap between groups of bits: blocks of 8, then 4, 2 and 1.
            // Tracing 0b1011, bits 0, 1 and 3 end up at positions 0, 2 and 6, giving 0b1000101.
            // Bits above 16 are dropped first.
            val low = value and 0xffff
            val step8 = (low or (low shl 8)) and 0xff00ff
            val step4 = (step8 or (step8 shl 4)) and 0xf0f0f0f
            val step2 = (step4 or (step4 shl 2)) and 0x33333333
            return (step2 or (step2 shl 1)) and 0x55555555
        }

        @JvmStatic
        public fun expand32To64(value: Int): Long {
            // The value is passed through four BitOps.permuteStep32 stages with shifts 8, 4, 2 and
            // 1, and the result is then split into two halves.
            val shuffled = BitOps.permuteStep32(
                BitOps.permuteStep32(
                    BitOps.permuteStep32(BitOps.permuteStep32(value, 65280, 8), 15728880, 4),
                    202116108,
                    2,
                ),
                572662306,
                1,
            )
            // The upper 32 bits take the odd bits of shuffled moved down one place, and the lower
            // 32 bits take its even bits. Both halves are masked to even positions, and the mask
            // on the lower half also stops sign extension.
            return (((shuffled ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and shuffled.toLong())
        }

        // Expands each of the first count longs into two output longs holding its bits on even positions.
        @JvmStatic
        public fun expand64To128(input: LongArray, count: Int, output: LongArray) {
            // The output needs at least 2 × count slots. Input i fills output[2i] and
            // output[2i+1], and a count above either array's size throws from the array access.
            var outIndex = 0
            for (index in 0 until count) {
                // Five BitOps.permuteStep64 stages run with shifts 16, 8, 4, 2 and 1.
                val shuffled = BitOps.permuteStep64(
                    BitOps.permuteStep64(
                        BitOps.permuteStep64(
                            BitOps.permuteStep64(BitOps.permuteStep64(input[index], 4294901760L, 16), 280375465148160L, 8),
                            67555025218437360L,
                            4,
                        ),
                        868082074056920076L,
                        2,
                    ),
                    2459565876494606882L,
                    1,
                )
                // The even bits of shuffled go to the first slot; the odd bits are shifted down
                // one place into the second, both kept on even positions.
                output[outIndex] = shuffled and 0x5555555555555555L
                output[outIndex + 1] = (shuffled ushr 1) and 0x5555555555555555L
                outIndex += 2
            }
        }

        @JvmStatic
        public fun unshuffle(value: Long): Long {
            // Runs the same five permuteStep64 masks and shifts as expand64To128, in the reverse
            // order of shifts 1, 2, 4, 8 and 16.
            return BitOps.permuteStep64(
                BitOps.permuteStep64(
                    BitOps.permuteStep64(
                        BitOps.permuteStep64(BitOps.permuteStep64(value, 2459565876494606882L, 1), 868082074056920076L, 2),
                        67555025218437360L,
                        4,
                    ),
                    280375465148160L,
                    8,
                ),
                4294901760L,
                16,
            )
        }

        @JvmStatic
        public fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes are 0 to size - 1. Any other index builds a message and throws.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A negative size is reported as IllegalArgumentException, not as a bad index.
                // This applies only when the index itself is not negative: index 0 with size -1
                // lands here.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                // For example, index 5 with size 3 gives "index (5) must be less than size (3)".
                message = Formatting.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                // A negative index is reported first, without checking the size; index -1 gives
                // "index (-1) must not be negative".
                message = Formatting.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        public fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The range is valid when 0 <= start <= end <= size, so an empty range such as start =
            // end = size passes.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Formatting.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        public fun badPositionIndex(index: Int, size: Int, description: String): String {
            // A negative index is reported before the size is checked, so start -1 yields "start
            // index (-1) must not be negative" even when the size is also negative.
            if (index < 0) {
                return Formatting.lenientFormat("%s (%s) must not be negative", description, index)
            }
            // Only reached for a non-negative index. A negative size throws here instead of
            // returning a message; for example, start 0 with size -1 ends up here.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Formatting.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }
    }
}
