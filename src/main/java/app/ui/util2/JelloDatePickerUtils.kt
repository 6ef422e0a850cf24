/*
 * Provides Compose helpers for a themed Material 3 date picker, alongside unrelated numeric and
 * tree routines. DatePickerWithYearRange and DatePickerDialog each build a DatePickerState from an
 * optional LocalDate, bound its years and selectable dates, and hand it to DatePickerContent.
 * DatePickerContent draws DatePickerHeader over the Material picker, and the header reads the same
 * state's selected millis. The 128-bit helpers treat an IntArray as little-endian 32-bit words,
 * with index 0 the lowest. buildMerkleTree reduces leaves level by level through combineNodes,
 * applyMyersDiff searches old and new modifier elements for matching diagonals and then applies
 * removals, insertions and updates, and awaitFuture suspends until a ListenableFuture completes.
 */
package app.ui.util2

import android.app.job.JobParameters
import android.graphics.Rect
import android.net.Network
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.recyclerview.widget.l3_2
import arith.multiplyAdd
import bytes.cloneBytes
import chip.JelloChip
import chipicons.CloseableChipIcon
import com.google.common.util.concurrent.ListenableFuture
import convert.lenientToString
import app.datepicker.DateFormatterAdapter
import app.datepicker.DateFormatters
import datepicker.JelloDialogProperties
import divider.JelloDivider
import kotlinx.coroutines.suspendCancellableCoroutine
import materials.MaterialRange
import merkle.LeafHolder
import nodes.NodeRange
import params.ChainParams
import ui.datepicker.SelectableDatesPredicate
import testtag.jelloTestTag
import app.compose2.JelloText
import theme.LocalJelloTypography
import w2.c1_2
import w2.g0_2
import w2.l1_2
import w2.m1_2
import java.time.LocalDate
import java.time.Year
import java.time.format.DateTimeFormatter
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

/**
 * Forwards every argument, in order, to JelloChip, adding CloseableChipIcon and a fixed test tag
 * on the caller's modifier.
 */
@Composable
public fun showCloseableChip(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    label: @Composable () -> Unit,
): Unit {
    JelloChip(
        onClick,
        content,
        modifier.jelloTestTag("test-tag-jello-chip-closeable"),
        selected,
        enabled,
        label,
        CloseableChipIcon,
    )
}

/**
 * Stacks the header, a divider and the Material picker in one column; the header and the picker
 * share one state, so the headline follows the picker's selection.
 */
@ExperimentalMaterial3Api
@Composable
public fun DatePickerContent(
    title : String,
    subtitle : String,
    state: DatePickerState,
    colors: DatePickerColors,
    formatters: DateFormatters,
    modifier: Modifier
) {
    // Keyed on formatters, so the adapter is rebuilt only when a different DateFormatters instance
    // arrives, not on every recomposition.
    val dateFormatter: DatePickerFormatter = remember(formatters) { DateFormatterAdapter(formatters) }

    // The polite live region lets accessibility services announce content changes, such as a new
    // headline date, without cutting into speech already in progress.
    val datePickerModifier = modifier
        .background(colors.containerColor, RectangleShape)
        .jelloTestTag("test-tag-jello-date-picker", "cid-jello-date-picker")
        .then(Modifier.semantics { liveRegion = LiveRegionMode.Polite })

    Column(
        modifier = datePickerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DatePickerHeader(
            title = title,
            subtitle = subtitle,
            dateMillis = state.selectedDateMillis,
            colors = colors,
            formatter = formatters.dateFormatter,
            modifier = Modifier.padding(horizontal = 24.dp).padding(top = 16.dp, bottom = 8.dp),
        )
        JelloDivider()
        JelloDatePickerTheme {
            DatePicker(state = state, dateFormatter = dateFormatter, colors = colors)
        }
    }
}

@ExperimentalMaterial3Api
@Composable
public  fun DatePickerWithYearRange(
    title : String,
    subtitle : String,
    modifier: Modifier,
    date: LocalDate?,
    formatters: DateFormatters,
    isSelectableDate: (LocalDate) -> Boolean,
    isSelectableYear: (Year) -> Boolean,
    displayYearFrom : Year,
    displayYearTo : Year,
    onDateSelected: (LocalDate?) -> Unit,
) {
    // A null date leaves both the selection and the first shown month at the state's defaults.
    val initMillis = date?.let { dateToUtcMillis(it) }
    // The state is remembered, so date, year bounds and predicates are read only when it is first
    // created; later changes to these arguments do not reach it. The year range is inclusive: 2020
    // to 2025 gives six years.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initMillis ,
        initialDisplayedMonthMillis = initMillis,
        yearRange = displayYearFrom.value .. displayYearTo.value,
        selectableDates = SelectableDatesPredicate(
            isSelectableDate,
            isSelectableYear
        ),
    )
    val colors = jelloDatePickerColors()
    // Keyed on the selected millis, the effect also runs on first composition, so onDateSelected
    // receives the initial date, or null, once before any user action.
    LaunchedEffect(state.selectedDateMillis) {
        onDateSelected(state.selectedDateMillis?.let { utcMillisToDate(it) })
    }
    DatePickerContent(
        title,
        subtitle,
        state ,
        colors,
        formatters,
        modifier
    )
}

// ########################## DIALOG ##########################
@ExperimentalMaterial3Api
@Composable
public fun DatePickerDialog(
    title : String,
    subtitle : String,
    onDismissRequest: () -> Unit,
    confirmButton: @Composable (DatePickerState) -> Unit,
    modifier: Modifier,
    content: @Composable (() -> Unit),
    date: LocalDate?,
    formatters: DateFormatters,
    isSelectableDate: (LocalDate) -> Boolean,
    isSelectableYear: (Year) -> Boolean,
    displayYearFrom : Year,
    displayYearTo : Year,
    properties: DialogProperties = JelloDialogProperties,
    ): Unit {
    // Same state setup as DatePickerWithYearRange; here the caller reads the selection through the
    // state passed to confirmButton rather than through a callback.
    val initMillis = date?.let { dateToUtcMillis(it) }
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initMillis,
        initialDisplayedMonthMillis = initMillis,
        yearRange = displayYearFrom.value .. displayYearTo.value,
        selectableDates = SelectableDatesPredicate(
            isSelectableDate,
            isSelectableYear
        ),
    )
    val colors = jelloDatePickerColors()
    // testTagsAsResourceId exposes the Jello test tags in this dialog's subtree as resource ids,
    // so tests that look views up by resource id can find them.
    val dialogModifier = modifier
        .jelloTestTag("test-tag-jello-date-picker-dialog", "cid-jello-date-picker-dialog")
        .then(Modifier.semantics { testTagsAsResourceId = true })
    // content fills the dismiss-button slot; the picker body gets a bare Modifier because the
    // caller's modifier and tags already sit on the dialog.
    MaterialDatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton(state) },
        modifier = dialogModifier,
        dismissButton = { content() },
        shape = DatePickerDefaults.shape,
        tonalElevation = 0.dp,
        colors = colors,
        properties = properties,
    ) {
        DatePickerContent(title, subtitle, state, colors, formatters, Modifier)
    }
}


@ExperimentalMaterial3Api
@Composable
public fun DatePickerHeader(
    title : String?,
    subtitle : String,
    dateMillis: Long?,
    colors: DatePickerColors,
    formatter: DateTimeFormatter,
    modifier: Modifier
) {
    val typography = LocalJelloTypography.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title removes both the title text and its 30 dp bottom padding.
        title?.let {
            JelloText(
                text = it,
                modifier = Modifier.padding(bottom = 30.dp).jelloTestTag("test-tag-jello-date-picker-title"),
                color = colors.titleContentColor,
                style = typography.labelSmall,
            )
        }
        // With a date selected the headline shows it through formatter, otherwise subtitle, so any
        // selection hides the subtitle entirely.
        JelloText(
            text = dateMillis?.let { formatter.format(utcMillisToDate(it)) } ?: subtitle ,
            modifier = Modifier.jelloTestTag("test-tag-jello-date-picker-header"),
            color = colors.headlineContentColor,
            style = typography.headlineLarge,
        )
    }
}

/**
 * Builds one MaterialRange from each NodeRange, using the lenientToString results of start and end
 * plus both positions, and compares those; start and end are therefore compared through their
 * lenientToString results, not directly.
 */
public fun areRangesEqual(e1: NodeRange, e2: NodeRange): Boolean {
    return MaterialRange(e1.start.lenientToString(), e1.end.lenientToString(), e1.startPosition, e1.endPosition) == MaterialRange(
        e2.start.lenientToString(),
        e2.end.lenientToString(),
        e2.startPosition,
        e2.endPosition
    )
}

/**
 * Compares a >= b as unsigned 128-bit integers.
 * @param a int[4]
 * @param b int[4]
 * @return true if a >= b
 */
public fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
    // Walks from word 3, the most significant, down to word 0, and the first differing word
    // decides. Xoring with Int.MIN_VALUE flips the sign bit so signed comparison orders words as
    // unsigned: 0xFFFFFFFF (-1) becomes Int.MAX_VALUE and 0 becomes Int.MIN_VALUE, so -1 ranks
    // above 0.
    for (i in 3 downTo 0) {
        if ((a[i] xor Int.MIN_VALUE) < (b[i] xor Int.MIN_VALUE)) {
            return false
        } else if ((a[i] xor Int.MIN_VALUE) > (b[i] xor Int.MIN_VALUE)) {
            return true
        }
    }
    // All four words are equal, so a equals b and counts as greater or equal.
    return true
}

// Myers diff between the old and the new modifier elements of the differ;
// nodes are removed, inserted or updated while walking the diagonals
public fun applyMyersDiff(oldSize: Int, newSize: Int, differ: c1_2) {
    val nodeChain = differ.f
    // max bounds the edits searched per range: (oldSize + newSize + 1) / 2, so 3 and 4 elements
    // give 4. The diagonal store takes triples and the range stack quadruples, hence the
    // multipliers 3 and 4.
    val max = (oldSize + newSize + 1) / 2
    val diagonals = az.v_2(max * 3)
    val stack = az.v_2(max * 4)
    // Each pushed range is (oldStart, oldEnd, newStart, newEnd); the pops below read it back in
    // reverse, newEnd first.
    stack.E(0, oldSize, 0, newSize)
    // Indexed as center + k, the arrays stay in bounds because k ranges over -d - 1 to d + 1 and d
    // < maxD <= max = center.
    val tmpSize = max * 2 + 1
    val forward = IntArray(tmpSize)
    val backward = IntArray(tmpSize)
    // snake holds startX, startY, endX, endY and a flag that is 1 when the backward pass found it.
    val snake = IntArray(5)
    while (true) {
        var size = stack.b
        if (size == 0) {
            break
        }
        val data = stack.c as IntArray
        stack.b = size - 1
        val newEnd = data[size - 1]
        stack.b = size - 2
        val newStart = data[size - 2]
        stack.b = size - 3
        val oldEnd = data[size - 3]
        size -= 4
        stack.b = size
        val oldStart = data[size]
        val oldLength = oldEnd - oldStart
        val newLength = newEnd - newStart
        // A range that is empty on either side needs no snake. It is dropped here, and the
        // removals or insertions it stands for are emitted later by the walk between recorded
        // diagonals.
        if (oldLength >= 1 && newLength >= 1) {
            val maxD = (oldLength + newLength + 1) / 2
            val center = tmpSize / 2
            // Seeding slot center + 1 makes the d = 0 passes start at (oldStart, newStart) going
            // forward and at (oldEnd, newEnd) going backward.
            forward[center + 1] = oldStart
            backward[center + 1] = oldEnd
            var d = 0
            search@ while (d < maxD) {
                val delta = oldLength - newLength
                val lowerK = -d
                // Where the paths can meet depends on the parity of delta: an odd delta is checked
                // in the forward pass and an even delta in the backward pass. For 5 old and 3 new
                // elements delta is 2, so overlap is tested backward.
                val checkInForward = (abs(delta) and 1) == 1
                var found = false
                var k = lowerK
                while (k <= d) {
                    var x: Int
                    val startX: Int
                    // On diagonal k the path steps right from k - 1 (x + 1, a removal) at k == d
                    // or when k - 1 reached further. Otherwise, and always at k == -d, it steps
                    // down from k + 1 and keeps x (an insertion).
                    if (k != lowerK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                        startX = forward[k - 1 + center]
                        x = startX + 1
                    } else {
                        startX = forward[k + 1 + center]
                        x = startX
                    }
                    // y follows from the diagonal, k = (x - oldStart) - (y - newStart). startY
                    // backs off one after a vertical step, so (startX, startY) is the point before
                    // that step; at d == 0 no step was taken.
                    var y = x - oldStart + newStart - k
                    val startY = y - (if (d != 0 && x == startX) 1 else 0)
                    // Extends the snake while differ.a(x, y) holds for the next pair.
                    while (x < oldEnd && y < newEnd && differ.a(x, y)) {
                        x++
                        y++
                    }
                    forward[center + k] = x
                    if (checkInForward) {
                        // Forward diagonal k meets backward diagonal delta - k. Only backward
                        // diagonals filled in the previous pass, -(d - 1) to d - 1, are compared,
                        // and the paths overlap once the backward x is at or left of the forward
                        // x.
                        val backwardK = delta - k
                        if (backwardK >= lowerK + 1 && backwardK <= d - 1 && backward[center + backwardK] <= x) {
                            snake[0] = startX
                            snake[1] = startY
                            snake[2] = x
                            snake[3] = y
                            snake[4] = 0
                            found = true
                            break
                        }
                    }
                    k += 2
                }
                if (!found) {
                    // With an even delta, overlap is tested against forward diagonals of this same
                    // d, which the forward pass has just filled; hence the inclusive bounds.
                    val checkInBackward = (delta and 1) == 0
                    k = lowerK
                    while (k <= d) {
                        var x: Int
                        val startX: Int
                        // Mirror of the forward choice: a step from k - 1 lowers x by one,
                        // otherwise x is kept from k + 1.
                        if (k != lowerK && (k == d || backward[k + 1 + center] >= backward[k - 1 + center])) {
                            startX = backward[k - 1 + center]
                            x = startX - 1
                        } else {
                            startX = backward[k + 1 + center]
                            x = startX
                        }
                        // k here counts from the end: (oldEnd - x) - (newEnd - y) = k.
                        var y = newEnd - (oldEnd - x - k)
                        val startY = y + (if (d != 0 && x == startX) 1 else 0)
                        while (x > oldStart && y > newStart && differ.a(x - 1, y - 1)) {
                            x--
                            y--
                        }
                        backward[center + k] = x
                        if (checkInBackward) {
                            val forwardK = delta - k
                            // A backward snake is stored start first, (x, y) then (startX,
                            // startY), so both passes give the code below the same forward-ordered
                            // layout.
                            if (forwardK >= lowerK && forwardK <= d && forward[center + forwardK] >= x) {
                                snake[0] = x
                                snake[1] = y
                                snake[2] = startX
                                snake[3] = startY
                                snake[4] = 1
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                }
                // No overlap at this d: allow one more edit and run both passes again.
                if (!found) {
                    d++
                    continue@search
                }
                // Only a snake with at least one diagonal step is recorded.
                if (min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
                    var x = snake[0]
                    var y = snake[1]
                    val yLength = snake[3] - y
                    var length = snake[2] - x
                    // Differing x and y spans mean the snake holds one non-diagonal step. A
                    // forward snake begins with it, so the start moves past it: one along y when y
                    // is longer, one along x otherwise. A backward snake ends with it, so the
                    // start stays. Example: the forward snake (2,3) to (5,7) has spans 3 and 4, so
                    // length becomes 3 and the start (2,4).
                    if (yLength != length) {
                        length = min(length, yLength)
                        val reverse = if (snake[4] != 0) 1 else 0
                        val longerY = if (snake[3] - snake[1] > snake[2] - snake[0]) 1 else 0
                        x += (longerY or reverse) xor 1
                        y += (reverse or (longerY xor 1)) xor 1
                    }
                    diagonals.D(x, y, length)
                }
                // Both sides of the snake go back on the stack as new ranges; the later push, the
                // part after the snake, is popped first.
                stack.E(oldStart, snake[0], newStart, snake[1])
                stack.E(snake[2], oldEnd, snake[3], newEnd)
                // One snake per range: leave the search and pop the next range.
                break
            }
        }
    }
    val diagonalsSize = diagonals.b
    // Entries are triples; a size not divisible by 3 is passed to t2.a_2.b with this message.
    if (diagonalsSize % 3 != 0) {
        t2.a_2.b("Array size not a multiple of 3")
    }
    var oldIndex = 0
    if (diagonalsSize > 3) {
        diagonals.F(0, diagonalsSize - 3)
    }
    // The closing triple (oldSize, newSize, 0) has no kept length, so the walk emits every old
    // element still left as a removal and every new one still left as an insertion.
    diagonals.D(oldSize, newSize, 0)
    var newIndex = 0
    var i = 0
    while (i < diagonals.b) {
        val data = diagonals.c as IntArray
        val diagonalX = data[i]
        var diagonalLength = data[i + 2]
        // Removals run up to data[i] minus the length and insertions up to data[i + 1] minus the
        // length; the length itself is then walked as kept positions.
        val oldEndIndex = diagonalX - diagonalLength
        val newEndIndex = data[i + 1] - diagonalLength
        i += 3
        // removals
        while (oldIndex < oldEndIndex) {
            val child = differ.a.child!!
            // Only when kindSet has the 2 bit is the child's coordinator unlinked, by linking that
            // coordinator's q and p to each other.
            if ((child.kindSet and 2) != 0) {
                val coordinator = child.coordinator!!
                val wrappedBy = coordinator.q
                val wrapped = coordinator.p!!
                if (wrappedBy != null) {
                    wrappedBy.p = wrapped
                }
                wrapped.q = wrappedBy
                mc.h_2.a(nodeChain, differ.a, wrapped)
            }
            differ.a = mc.h_2.e(child)
            oldIndex++
        }
        // insertions
        while (newIndex < newEndIndex) {
            // New elements are read from differ.d.a at differ.b + newIndex, the same offset used
            // for kept positions.
            val index = differ.b + newIndex
            val current = differ.a
            val node = mc.h_2.d(differ.d.a[index] as Modifier.Element, current)
            differ.a = node
            // When differ.e is false, the node is only flagged with
            // insertedNodeAwaitingAttachForInvalidation. Otherwise a non-null result of w2.m_2.d
            // gets a fresh coordinator placed ahead of the child's coordinator; with a null result
            // the child's coordinator is reused.
            if (differ.e) {
                val child = node.child!!
                val coordinator = child.coordinator!!
                val layoutModifier = w2.m_2.d(differ.a)
                if (layoutModifier != null) {
                    val newCoordinator: l1_2 = w2.z_2(nodeChain.b as g0_2, layoutModifier)
                    differ.a.updateCoordinator(newCoordinator)
                    mc.h_2.a(nodeChain, differ.a, newCoordinator)
                    // Splices the new coordinator in: it takes the old coordinator's q, points p
                    // at the old coordinator and becomes that coordinator's q.
                    newCoordinator.q = coordinator.q
                    newCoordinator.p = coordinator
                    coordinator.q = newCoordinator
                } else {
                    differ.a.updateCoordinator(coordinator)
                }
                differ.a.markAsAttached()
                differ.a.runAttachLifecycle()
                m1_2.a(differ.a)
            } else {
                node.insertedNodeAwaitingAttachForInvalidation = true
            }
            newIndex++
        }
        // unchanged positions, updated when the elements differ
        while (diagonalLength > 0) {
            diagonalLength--
            val child = differ.a.child!!
            differ.a = child
            // Old and new elements both use the offset differ.b, so oldIndex and newIndex count
            // from it; elements equal by equals leave the node untouched.
            val before = differ.c
            val offset = differ.b
            val previous = before.a[offset + oldIndex] as Modifier.Element
            val next = differ.d.a[offset + newIndex] as Modifier.Element
            if (previous != next) {
                mc.h_2.j(previous, next, differ.a)
            }
            oldIndex++
            newIndex++
        }
    }
}

// Creates the shared page iterator on first use
public fun pageTextSegmentIterator(): AccessibilityIterators.PageTextSegmentIterator {
    // Created once and kept in the static field e; every later call returns that same instance.
    if (AccessibilityIterators.PageTextSegmentIterator.e == null) {
        val iterator = AccessibilityIterators.PageTextSegmentIterator()
        Rect()
        AccessibilityIterators.PageTextSegmentIterator.e = iterator
    }
    val instance = AccessibilityIterators.PageTextSegmentIterator.e
    return instance as AccessibilityIterators.PageTextSegmentIterator
}

/**
 * Null when the job has no network available to it.
 */
public fun jobNetwork(parameters: JobParameters): Network? {
    return parameters.network
}

/**
 * True only for the 128-bit value 1: the lowest word 1 and the other three 0. Words past index 3
 * are ignored.
 */
public fun isOne(a: IntArray): Boolean {
    if (a[0] != 1) {
        return false
    }
    for (i in 1..3) {
        if (a[i] != 0) {
            return false
        }
    }
    return true
}

/**
 * True when words 0 to 3 are all 0; any words past index 3 are ignored.
 */
public fun isZero(a: IntArray): Boolean {
    for (i in 0..3) {
        if (a[i] != 0) {
            return false
        }
    }
    return true
}

// Hashes two nodes of equal height into their parent; each child is masked with a derived bitmask first
public fun combineNodes(tree: l3_2, left: Node?, right: Node?, config: Config): Node {
    // Both children must be non-null and of equal height, or NullPointerException, or
    // IllegalStateException from check, is thrown before any hashing.
    if (left == null) {
        throw NullPointerException("left == null")
    }
    val childLevel = left.height
    if (right == null) {
        throw NullPointerException("right == null")
    }
    check(childLevel == right.height) { "height of both nodes must be equal" }
    // tree.e is read as the seed bytes and tree.c as the object whose i and s calls derive the
    // key, the masks and the final hash; the seed is copied before use.
    val publicSeed = tree.e as ByteArray
    val hashes = tree.c as az.v_2
    val seed = cloneBytes(publicSeed)
    // Three addresses are derived from config, copying the other fields and setting keyAndMask to
    // 0, 1 and 2 in turn. Each is serialised with toByteArray and passed with the seed to
    // hashes.i, giving the key, the left mask and the right mask. TreeConfig copies leafAddress
    // too; TreeHashConfig has none.
    var address = config
    if (address is TreeConfig) {
        val builder = TreeConfigBuilder(0)
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.leafAddress = address.leafAddress
        builder.height = address.height
        builder.index = address.index
        builder.keyAndMask = 0
        address = TreeConfig(builder)
    } else if (address is TreeHashConfig) {
        val builder = TreeHashConfigBuilder()
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.height = address.height
        builder.index = address.index
        builder.keyAndMask = 0
        address = TreeHashConfig(builder)
    }
    val key = hashes.i(seed, address.toByteArray())
    if (address is TreeConfig) {
        val builder = TreeConfigBuilder(0)
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.leafAddress = address.leafAddress
        builder.height = address.height
        builder.index = address.index
        builder.keyAndMask = 1
        address = TreeConfig(builder)
    } else if (address is TreeHashConfig) {
        val builder = TreeHashConfigBuilder()
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.height = address.height
        builder.index = address.index
        builder.keyAndMask = 1
        address = TreeHashConfig(builder)
    }
    val leftMask = hashes.i(seed, address.toByteArray())
    if (address is TreeConfig) {
        val builder = TreeConfigBuilder(0)
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.leafAddress = address.leafAddress
        builder.height = address.height
        builder.index = address.index
        builder.keyAndMask = 2
        address = TreeConfig(builder)
    } else if (address is TreeHashConfig) {
        val builder = TreeHashConfigBuilder()
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.height = address.height
        builder.index = address.index
        builder.keyAndMask = 2
        address = TreeHashConfig(builder)
    }
    val rightMask = hashes.i(seed, address.toByteArray())
    val digestSize = (tree.b as ChainParams).digestSize
    // input is the left child xored byte by byte with leftMask, followed by the right child xored
    // with rightMask, digestSize bytes each; 32 bytes per half gives 64.
    val inputLength = digestSize * 2
    val input = ByteArray(inputLength)
    for (i in 0 until digestSize) {
        input[i] = (cloneArray(left.value)[i].toInt() xor leftMask[i].toInt()).toByte()
    }
    for (i in 0 until digestSize) {
        input[i + digestSize] = (cloneArray(right.value)[i].toInt() xor rightMask[i].toInt()).toByte()
    }
    // Both lengths are checked against hashes.b: the key must be hashes.b bytes and the input
    // twice that. digestSize must therefore equal hashes.b, or IllegalArgumentException is thrown.
    val keyLength = key.size
    if (keyLength != hashes.b) {
        throw IllegalArgumentException("wrong key length")
    }
    if (inputLength != hashes.b * 2) {
        throw IllegalArgumentException("wrong in length")
    }
    // The returned node carries childLevel, the children's height.
    val hash = hashes.s(1, key, input)
    return Node(childLevel, hash)
}


// Adds a and b to res as unsigned 128-bit integers (res += a + b)
// Returns the carry out of the top word
public fun addInt128(a: IntArray, b: IntArray, res: IntArray): Int {
    // Each word is widened to Long and masked with 0xffffffffL to read it as unsigned, and a Long
    // sum of three words plus carry cannot overflow. res is read as well as written, so it must
    // already hold the addend. The carry per word is at most 2: three words of 0xFFFFFFFF sum to
    // 0x2FFFFFFFD.
    var u1: Long = a[0].toLong() and 0xffffffffL
    var u2: Long = b[0].toLong() and 0xffffffffL
    var sum0: Long = u1 + u2 + (res[0].toLong() and 0xffffffffL)
    res[0] = sum0.toInt()
    u1 = a[1].toLong() and 0xffffffffL
    u2 = b[1].toLong() and 0xffffffffL
    // The carry in is the upper half of the previous sum, shifted down unsigned.
    val sum1: Long = u1 + u2 + (res[1].toLong() and 0xffffffffL) + (sum0 ushr 32)
    res[1] = sum1.toInt()
    u1 = a[2].toLong() and 0xffffffffL
    u2 = b[2].toLong() and 0xffffffffL
    val sum2: Long = u1 + u2 + (res[2].toLong() and 0xffffffffL) + (sum1 ushr 32)
    res[2] = sum2.toInt()
    u1 = a[3].toLong() and 0xffffffffL
    u2 = b[3].toLong() and 0xffffffffL
    val sum3: Long = u1 + u2 + (res[3].toLong() and 0xffffffffL) + (sum2 ushr 32)
    res[3] = sum3.toInt()
    // The result is 0, 1 or 2.
    return (sum3 ushr 32).toInt()
}

// Subtract 128bit integer
public fun subtractInt128(a: IntArray, b: IntArray, res: IntArray): Int {
    // Computes res = a - b word by word; res is only written, so its prior content does not
    // matter.
    var u1: Long = a[0].toLong() and 0xffffffffL
    var u2: Long = b[0].toLong() and 0xffffffffL
    val sub0: Long = u1 - u2
    res[0] = sub0.toInt()
    u1 = a[1].toLong() and 0xffffffffL
    u2 = b[1].toLong() and 0xffffffffL
    // shr is the signed shift, so a negative previous difference yields -1 and borrows one here.
    // For example, 0 - 1 gives -1, which stores 0xFFFFFFFF and borrows -1.
    val sub1: Long = u1 - u2 + (sub0 shr 32)
    res[1] = sub1.toInt()
    u1 = a[2].toLong() and 0xffffffffL
    u2 = b[2].toLong() and 0xffffffffL
    val sub2: Long = u1 - u2 + (sub1 shr 32)
    res[2] = sub2.toInt()
    u1 = a[3].toLong() and 0xffffffffL
    u2 = b[3].toLong() and 0xffffffffL
    val sub3: Long = u1 - u2 + (sub2 shr 32)
    res[3] = sub3.toInt()
    // Returns -1 when b > a, where the result wraps modulo 2^128, and 0 otherwise.
    return (sub3 shr 32).toInt()
}

/**
 * Returns the index of o in v, appending o first if it is not there yet.
 * @param v list
 * @param o Object
 * @return index, or -1 when o is null
 */
public fun <T>indexOrAppend(v: MutableList<T>, o: T?): Int {
    // Null is never stored: the method returns -1 and leaves v unchanged.
    if (o == null) {
        return -1
    }
    // indexOf matches by equals and returns the first match, so duplicates already in v resolve to
    // the earliest index.
    val idx = v.indexOf(o)
    if (idx >= 0) {
        return idx
    } else {
        v.add(o)
        return v.size - 1
    }
}


// Reduces the leaves to one root by combining pairs level by level; an odd last node moves up unchanged
public fun buildMerkleTree(tree: l3_2, leaves: LeafHolder, config: TreeConfig): Node? {
    // The number of nodes to reduce comes from ChainParams.leafCount, while the nodes array is
    // sized from leaves. With a count of 0 or 1 the loop is skipped and nodes[0] is returned as
    // is.
    var count = (tree.b as ChainParams).leafCount
    val values = cloneArray2d(leaves.values as Array<ByteArray>)
    val nodes = arrayOfNulls<Node>(values.size)
    for (i in values.indices) {
        nodes[i] = Node(0, values[i])
    }
    // The address starts as a copy of config with height forced to 0.
    val first = TreeConfigBuilder(0)
    first.layerAddress = config.layerAddress
    first.treeAddress = config.treeAddress
    first.leafAddress = config.leafAddress
    first.height = 0
    first.index = config.index
    first.keyAndMask = config.keyAndMask
    var address = TreeConfig(first)
    while (count > 1) {
        var i = 0
        var keyAndMask = 0
        var treeAddress = 0L
        var half = 0.0
        var height = 0
        var leafAddress = 0
        var layerAddress = 0
        while (true) {
            keyAndMask = address.keyAndMask
            treeAddress = address.treeAddress
            // count / 2 is already integer division, so floor leaves it unchanged: a count of 5
            // gives 2 pairs.
            half = (count / 2).toDouble()
            val pairs = floor(half).toInt()
            height = address.height
            leafAddress = address.leafAddress
            layerAddress = address.layerAddress
            if (i >= pairs) {
                break
            }
            // Each pair gets an address equal to the current one except index, which is set to the
            // pair number i.
            val builder = TreeConfigBuilder(0)
            builder.layerAddress = layerAddress
            builder.treeAddress = treeAddress
            builder.leafAddress = leafAddress
            builder.height = height
            builder.index = i
            builder.keyAndMask = keyAndMask
            address = TreeConfig(builder)
            val pairStart = i * 2
            // Results are written back in place: pair i reads slots 2i and 2i + 1 and writes slot
            // i, which is never above 2i, so no unread node is overwritten.
            nodes[i] = combineNodes(tree, nodes[pairStart], nodes[pairStart + 1], address)
            i++
        }
        // An odd last node moves to slot pairs, right after the new parents. With 5 nodes, parents
        // land in slots 0 and 1, node 4 moves to slot 2 and count becomes 3; two more levels
        // reduce 3 to 2 and 2 to 1.
        if (count % 2 == 1) {
            nodes[floor(half).toInt()] = nodes[count - 1]
        }
        count = ceil(count / 2.0).toInt()
        // The next level's address keeps the other fields, raises height by one and keeps index
        // from the last pair's address.
        val next = TreeConfigBuilder(0)
        next.layerAddress = layerAddress
        next.treeAddress = treeAddress
        next.leafAddress = leafAddress
        height++
        next.height = height
        next.index = address.index
        next.keyAndMask = keyAndMask
        address = TreeConfig(next)
    }
    return nodes[0]
}


// Squares the unsigned 128-bit integer a into the 256-bit result res
public fun squareInt128(a: IntArray, res: IntArray) {
    // res receives the 256-bit square as eight little-endian words. The method first writes half
    // of each of the three upper squares into res[2..7], then adds each cross product a[i]*a[j]
    // once on top. It then shifts the whole sum left one bit, which doubles the cross terms and
    // restores the halved squares. a[0]'s square enters unhalved through res[0] and bit 0 of
    // res[1].
    val x0: Long = a[0].toLong() and 0xffffffffL
    var j = 8
    var prev = 0
    var i = 3
    // halved squares of the upper words, from the top down
    while (true) {
        val next = i - 1
        val xi: Long = a[i].toLong() and 0xffffffffL
        val square: Long = xi * xi
        // Each square is split: bits 33 to 63 go to the upper word and bits 1 to 32 to the lower,
        // and bit 0 of the square above enters at bit 31 through prev. Starting from j = 8, a[3]
        // fills res[7] and res[6], a[2] fills res[5] and res[4], and a[1] fills res[3] and res[2].
        res[j - 1] = (prev shl 31) or (square ushr 33).toInt()
        j -= 2
        res[j] = (square ushr 1).toInt()
        prev = square.toInt()
        // Stops after a[1]; a[0] is handled below without halving.
        if (next <= 0) {
            break
        }
        i = next
    }

    val s0: Long = x0 * x0
    res[0] = s0.toInt()
    val x1: Long = a[1].toLong() and 0xffffffffL
    val zz2: Long = res[2].toLong() and 0xffffffffL
    // c1 adds a[1]*a[0] to the upper bits of a[0]'s square, halved, plus bit 0 of a[1]'s square
    // carried in at bit 31 through prev.
    val c1: Long = x1 * x0 + ((s0 ushr 33) or ((prev shl 31).toLong() and 0xffffffffL))
    val word1 = c1.toInt()
    // Each result word is the current sum word shifted left one, taking bit 31 of the word below;
    // res[1]'s own bit 0 is bit 32 of a[0]'s square.
    res[1] = ((s0 ushr 32).toInt() and 1) or (word1 shl 1)
    val x2: Long = a[2].toLong() and 0xffffffffL
    val zz3: Long = res[3].toLong() and 0xffffffffL
    val zz4: Long = res[4].toLong() and 0xffffffffL
    val c2: Long = x2 * x0 + (zz2 + (c1 ushr 32))
    val word2 = c2.toInt()
    res[2] = (word1 ushr 31) or (word2 shl 1)
    val t3: Long = multiplyAdd(x2, x1, c2 ushr 32, zz3)
    val zz4Sum: Long = zz4 + (t3 ushr 32)
    val x3: Long = a[3].toLong() and 0xffffffffL
    val zz5: Long = (res[5].toLong() and 0xffffffffL) + (zz4Sum ushr 32)
    val zz6: Long = (res[6].toLong() and 0xffffffffL) + (zz5 ushr 32)
    val c3: Long = x0 * x3 + (t3 and 0xffffffffL)
    val word3 = c3.toInt()
    res[3] = (word2 ushr 31) or (word3 shl 1)
    val t4: Long = multiplyAdd(x3, x1, c3 ushr 32, zz4Sum and 0xffffffffL)
    val t5: Long = multiplyAdd(x3, x2, t4 ushr 32, zz5 and 0xffffffffL)
    val zz6Sum: Long = zz6 + (t5 ushr 32)
    val word4 = t4.toInt()
    res[4] = (word3 ushr 31) or (word4 shl 1)
    val word5 = (t5 and 0xffffffffL).toInt()
    res[5] = (word4 ushr 31) or (word5 shl 1)
    val word6 = zz6Sum.toInt()
    res[6] = (word5 ushr 31) or (word6 shl 1)
    // The top word also takes the final carry, zz6Sum ushr 32, before the last shift; the square
    // of a 128-bit value fits in 256 bits.
    res[7] = (word6 ushr 31) or ((res[7] + (zz6Sum ushr 32).toInt()) shl 1)
}


/**
 * Multiplies two _unsigned_ 128bit ints. No modulo applied.
 * @param a int[4]
 * @param b int[4]
 * @param res int[8], receives the product
 */
public fun multiplyInt128(a: IntArray, b: IntArray, res: IntArray) {
    // Computes a schoolbook product over little-endian words. Row 0 overwrites res[0..4], and each
    // row i adds a[i] times b into res[i..i+3] and sets res[i + 4] fresh, so res needs no
    // clearing. Each step, a product plus two 32-bit words, is at most 2^64 - 1, so the Long loses
    // no bits and ushr reads its upper half as unsigned.
    val bi0: Long = b[0].toLong() and 0xffffffffL
    var b1: Long = b[1].toLong() and 0xffffffffL
    var b2: Long = b[2].toLong() and 0xffffffffL
    var b3: Long = b[3].toLong() and 0xffffffffL
    var ai: Long

    ai = a[0].toLong() and 0xffffffffL
    var s: Long = ai * bi0
    res[0] = s.toInt()
    s = ai * b1 + (s ushr 32)
    res[1] = s.toInt()
    s = ai * b2 + (s ushr 32)
    res[2] = s.toInt()
    s = ai * b3 + (s ushr 32)
    res[3] = s.toInt()
    res[4] = (s ushr 32).toInt() // basically carry

    for (i in 1..3) {
        // a[i] is read after res[1..3] are written, so res must not share storage with a; b is
        // copied into locals first.
        ai = a[i].toLong() and 0xffffffffL
        s = ai * bi0 + (res[i].toLong() and 0xffffffffL)
        res[i] = s.toInt()
        s = ai * b1 + (res[i + 1].toLong() and 0xffffffffL) + (s ushr 32)
        res[i + 1] = s.toInt()
        s = ai * b2 + (res[i + 2].toLong() and 0xffffffffL) + (s ushr 32)
        res[i + 2] = s.toInt()
        s = ai * b3 + (res[i + 3].toLong() and 0xffffffffL) + (s ushr 32)
        res[i + 3] = s.toInt()
        res[i + 4] = (s ushr 32).toInt()
    }
}

/**
 * Returns at once when the future is already done; otherwise suspends until a listener on the
 * future fires.
 */
public suspend fun <V> awaitFuture(future: ListenableFuture<V>) : V {
    try {
        // An ExecutionException from z3.g_2.h is rethrown as its cause, so callers see the
        // future's own failure.
        if (future.isDone) {
            return z3.g_2.h(future)
        }
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    return suspendCancellableCoroutine { continuation ->
        future.addListener(
            {
                val value = try {
                    z3.g_2.h(future)
                } catch (e: ExecutionException) {
                    // A missing cause falls back to the ExecutionException itself, and any other
                    // throwable is passed on as is. Each path resumes the continuation once and
                    // returns from the listener.
                    continuation.resumeWithException(e.cause ?: e)
                    return@addListener
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                    return@addListener
                }
                continuation.resume(value)
            },
            z3.l_2.INSTANCE
        )
        // Cancelling the coroutine cancels the future with cancel(false), which does not interrupt
        // a task that is already running.
        continuation.invokeOnCancellation {
            future.cancel(false)
        }
    }
}
