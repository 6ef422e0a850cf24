package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.dawntestsection.databinding.ViewFastScrollbarBinding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.meldalio.ui.base.MeldaLioTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Composable
private fun ComponentPreview() {
    MeldaLioTheme(true) {
        FastScrollbarComponent(
            listState = rememberLazyListState(),
            listItemCount = 100,
            thumbColor = MeldaLioTheme.colors.scrollbarThumb,
            trackWidth = MeldaLioTheme.dimens.scrollbarWidth,
            thumbHeight = MeldaLioTheme.dimens.scrollbarThumbHeight,
            trackColor = MeldaLioTheme.colors.scrollbarTrack.copy(alpha = 0.3f),
            isDragging = false,
            onDraggingChanged = {},
        )
    }
}

/**
 * A fast scrollbar to quickly navigate through lazy lists or lazy columns.
 *
 * This fast scrollbar is a composable that can be added to the end of a lazy list or lazy column.
 * It makes visual use of the LazyListState to show a thumb indicating the current scroll position
 * and let's users navigate through the list by dragging the thumb.
 *
 * It disappears when the list stopped scrolling for a while.
 */
@Composable
fun FastScrollbar(
    /**
     * The state of the list that this fast scrollbar is attached to.
     *
     * The state is the same as the LazyListState in the list composable.
     */
    listState: LazyListState,

    /**
     * The number of items in the list that this fast scrollbar is attached to.
     */
    listItemCount: Int,
    modifier: Modifier = Modifier,

    /**
     * A duration after which the fast scrollbar disappears once the list stopped scrolling.
     */
    hideDelay: Duration = 500.milliseconds,

    /**
     * Color of the thumb.
     */
    thumbColor: Color = MeldaLioTheme.colors.scrollbarThumb,

    /**
     * The width of track and thumb.
     */
    trackWidth: Dp = MeldaLioTheme.dimens.scrollbarWidth,

    /**
     * Height of the scrollbar thumb.
     */
    thumbHeight: Dp = MeldaLioTheme.dimens.scrollbarThumbHeight,

    /**
     * The color of the rail along which the thumb is moving.
     */
    trackColor: Color = MeldaLioTheme.colors.scrollbarTrack.copy(alpha = 0.3f),
) {
    var isDraggingFastScrollbarComponent by remember { mutableStateOf(false) }
    var isScrollbarVisible by remember { mutableStateOf(false) }
    var lastListScrollInProgress by remember { mutableStateOf(false) }
    // Keying on scroll and drag state restarts this effect whenever either changes, which cancels
    // a pending hide delay as soon as scrolling or dragging resumes.
    LaunchedEffect(hideDelay, listState.isScrollInProgress, isDraggingFastScrollbarComponent) {
        if (listState.isScrollInProgress || isDraggingFastScrollbarComponent) {
            isScrollbarVisible = true
        } else if (lastListScrollInProgress) {
            // when the scroll changes from being in progress to not being in progress
            // we wait for the specified delay and then hide the scrollbar
            delay(hideDelay)
            isScrollbarVisible = false
        }
        // This runs only if the delay finished, so a hide is scheduled only right after the list
        // goes from scrolling or dragging to neither.
        lastListScrollInProgress = listState.isScrollInProgress || isDraggingFastScrollbarComponent
    }

    // The caller's modifier goes on AnimatedVisibility, so alignment stays applied while the
    // scrollbar fades in and out.
    AnimatedVisibility(
        modifier = modifier,
        visible = isScrollbarVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        FastScrollbarComponent(
            listState = listState,
            listItemCount = listItemCount,
            thumbColor = thumbColor,
            trackWidth = trackWidth,
            thumbHeight = thumbHeight,
            trackColor = trackColor,
            isDragging = isDraggingFastScrollbarComponent,
            onDraggingChanged = { isDraggingFastScrollbarComponent = it },
        )
    }
}

@Composable
private fun FastScrollbarComponent(
    listState: LazyListState,
    listItemCount: Int,
    thumbColor: Color,
    trackWidth: Dp,
    thumbHeight: Dp,
    trackColor: Color,
    isDragging: Boolean,
    onDraggingChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    var thumbOffsetY by remember { mutableFloatStateOf(0f) }
    var trackHeight by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    val thumbHeightPx = with(LocalDensity.current) { thumbHeight.toPx() }

    // Because isDragging is a key, the effect restarts when a drag ends and the thumb snaps back
    // to the list's real position.
    LaunchedEffect(listState, listItemCount, trackHeight, isDragging) {
        // Only sync the thumb position when the user isn't dragging.
        // Otherwise we will overwrite the new position while the user is dragging it.
        if (!isDragging) {
            // This only emits when the first visible index changes, so the thumb moves per item
            // and not per pixel of offset.
            snapshotFlow { listState.firstVisibleItemIndex }.collectLatest { listIndex ->
                if (trackHeight == 0 ) return@collectLatest
                val viewport = listState.layoutInfo.viewportSize.height
                // When no item is visible, a height of 1 is used, so the content height stays
                // non-zero.
                val itemHeight = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size
                    ?: 1

                // Item height comes from the first visible item, so a uniform item height is
                // assumed. For example, 100 items of 50px in a 1000px viewport can scroll 4000px.
                // At index 20 with a 10px offset, the fraction is 1010 / 4000 ≈ 0.25.
                val totalContentHeight = listItemCount * itemHeight
                val scrollFraction = if (totalContentHeight > viewport) {
                    val scrolledPx =
                        listState.firstVisibleItemScrollOffset + listIndex * itemHeight
                    scrolledPx.toFloat() / (totalContentHeight - viewport)
                } else {
                    // When the content fits in the viewport, the thumb stays at the top.
                    0f
                }

                // If the thumb is taller than the track, the travel is clamped to 0 and the thumb
                // stays pinned at the top.
                val maxTravelPx = (trackHeight - thumbHeightPx).coerceAtLeast(0f)
                thumbOffsetY = maxTravelPx * scrollFraction
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(trackColor, MeldaLioTheme.shapes.scrollbar)
            .width(trackWidth)
            .onSizeChanged { size -> trackHeight = size.height }
            .pointerInput(listItemCount, trackHeight) {
                // This detector restarts when the item count or track height changes, so its
                // lambdas always use the current values.
                detectDragGestures(
                    onDragStart = { onDraggingChanged(true) },
                    onDragEnd = { onDraggingChanged(false) },
                    onDragCancel = { onDraggingChanged(false) },
                    onDrag = { _, dragAmount ->
                        // Update thumb position
                        val maxTravelPx = (trackHeight - thumbHeightPx).coerceAtLeast(0f)
                        thumbOffsetY = (thumbOffsetY + dragAmount.y).coerceIn(0f, maxTravelPx)

                        // Snap list to match scroll position
                        val scrollFraction =
                            if (maxTravelPx > 0) (thumbOffsetY / maxTravelPx).coerceIn(0f, 1f) else 0f
                        val maxIndex = listItemCount - 1
                        // Convert thumb position to item index
                        val targetIndex =
                            (maxIndex * scrollFraction).toInt().coerceIn(0, maxIndex)

                        scope.launch {
                            // Each drag event launches a new jump to an index with no animation.
                            // For example, a fraction of 0.5 over 100 items gives index (99 *
                            // 0.5).toInt() = 49.
                            listState.scrollToItem(targetIndex)
                        }
                    },
                )
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The lambda form of offset reads thumbOffsetY during layout, so moving the thumb does not
        // recompose this Box.
        Box(
            modifier = Modifier
                .offset { IntOffset(0, thumbOffsetY.roundToInt()) }
                .size(trackWidth, thumbHeight)
                .background(thumbColor, MeldaLioTheme.shapes.scrollbar),
        )
    }
}

@Composable
private fun ListPreview() {
    MeldaLioTheme(true) {
        val listState = rememberLazyListState()
        Box {
            LazyColumn(state = listState) {
                items(100) { index -> BasicText(text = "Item $index") }
            }
            FastScrollbar(
                listState = listState,
                listItemCount = 100,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * The view form of [FastScrollbar] for RecyclerView screens: the thumb follows the list's scroll
 * position, and dragging it jumps the list to the matching item.
 */
class FastScrollbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewFastScrollbarBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("ClickableViewAccessibility")
    fun attach(recyclerView: RecyclerView, itemCount: () -> Int) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                val fraction = if (scrollable > 0) recyclerView.computeVerticalScrollOffset().toFloat() / scrollable else 0f
                binding.scrollbarThumb.translationY = fraction * (height - binding.scrollbarThumb.height)
            }
        })
        binding.scrollbarThumb.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    val travel = (height - binding.scrollbarThumb.height).coerceAtLeast(1)
                    val fraction = ((event.rawY - locationOnScreenY()) / travel).coerceIn(0f, 1f)
                    val count = itemCount()
                    if (count > 0) {
                        val position = (fraction * (count - 1)).roundToInt()
                        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                            ?: recyclerView.scrollToPosition(position)
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun locationOnScreenY(): Int = IntArray(2).also { getLocationOnScreen(it) }[1]
}
