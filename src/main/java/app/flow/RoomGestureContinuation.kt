/*
 * Three pointer routines run inside an AwaitPointerEventScope, each waiting for a first down and
 * then passing the gesture to callbacks. The first watches the down in the initial pass, even if
 * it is consumed, and hands tracking to trackDrag. The second reports a horizontal drag only once
 * slop is crossed. The third consumes the down and up, runs press, release or cancel on a
 * PressScope after its reset job, and reports taps.
 */
package app.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.roomGestureFirst(
    pointerFilter: (PointerInputChange) -> Boolean,
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
) {
    // Observe the first down in the initial pass, even if a child already consumed it.
    val down = awaitFirstDown(
        requireUnconsumed = false,
        pass = PointerEventPass.Initial,
    )

    trackDrag(
        down,
        pointerFilter,
        onDragStart,
        onDrag,
        onDragEnd,
        onDragCancel,
    )
}

internal suspend fun AwaitPointerEventScope.roomGestureSecond(
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Float) -> Unit,
    onDragEnd: () -> Unit,
) {
    val down = awaitFirstDown(requireUnconsumed = false)

    // Distance travelled beyond the touch slop when the drag was recognised.
    var overSlop = 0f
    // A null result returns before any callback, so onDragStart never fires without a recognised
    // drag.
    val drag = awaitSlop(down.id, down.type) { _, over ->
        overSlop = over
    } ?: return

    onDragStart(drag.position)
    // The first delta is only the distance past the slop, not the whole movement since the down.
    onDrag(drag, overSlop)

    val completed = dragUntilUp(drag.id) { change ->
        onDrag(change, change.positionChange().x)
    }
    // When dragUntilUp returns false, this routine calls no end or cancel callback.
    if (completed) {
        onDragEnd()
    }
}

internal suspend fun AwaitPointerEventScope.roomGestureThird(
    scope: CoroutineScope,
    onPress: suspend PressScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    pressScope: PressScope,
) {
    // UNDISPATCHED starts reset at once, before the down is awaited.
    val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        pressScope.reset()
    }

    val down = awaitFirstDown()
    down.consume()

    // Only start the press handler when a real one was supplied.
    if (onPress !== NoPressGesture) {
        scope.launchAwaitingReset(job) {
            pressScope.onPress(down.position)
        }
    }

    val up = awaitUpOrCancellation(PointerEventPass.Main)
    // A null up means the pointer was cancelled, so cancel is launched and onTap is skipped.
    if (up == null) {
        scope.launchAwaitingReset(job) {
            pressScope.cancel()
        }
    } else {
        up.consume()
        scope.launchAwaitingReset(job) {
            pressScope.release()
        }
        onTap(up.position)
    }
}
